/*
 * Immutable snapshot of one product in a fridge's stock: its code, description, count on hand,
 * price, and the category it is shown under with that category's sort position.
 */
package nz.ac.melvevan.mcs.fridge.backend.model;

import nz.ac.melvevan.mcs.fridge.backend.Fridge;

public class StockItem {
    final public String productCode;
    final public String description;
    final public int inStock;
    final public int price;
    final public String category;
    final public int categoryOrder;

    public StockItem(String productCode, String description, int inStock, int price,
            String category, int categoryOrder) {
        this.productCode = productCode;
        this.description = description;
        this.inStock = inStock;
        this.price = price;
        this.category = category;
        this.categoryOrder = categoryOrder;
    }
    
    @Override
    public String toString() { return inStock + "*" + productCode + " (" + this.description + ")@" + Fridge.formatMoney(price) + " (" + category + ")"; }

    /**
     * Builds a fresh ProductCategory from the stored order and name on each call.
     */
    public ProductCategory getCategory() { return new ProductCategory(this.categoryOrder, this.category); }
}
