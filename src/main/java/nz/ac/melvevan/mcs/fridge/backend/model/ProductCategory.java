package nz.ac.melvevan.mcs.fridge.backend.model;

/** Compared by value and sorted by order, as StockItem builds a new one on every call. */
public class ProductCategory implements Comparable<ProductCategory> {
    final public int order;
    final public String name;

    public ProductCategory(int order, String name) {
        this.order = order;
        this.name = name;
    }

    /**
     * The order is compared first, then the name breaks ties. This keeps two categories that share
     * an order distinct in a TreeMap.
     */
    public int compareTo(ProductCategory other) {
        return order != other.order ? Integer.compare(order, other.order) : name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) { return other instanceof ProductCategory && compareTo((ProductCategory) other) == 0; }

    /**
     * Equal categories share both order and name, so their hashes always agree.
     */
    @Override
    public int hashCode() { return name.hashCode() + order; }
}
