/*
 * Holds one product code and quantity; purchase sends it as a two-element array.
 */
package nz.ac.melvevan.mcs.fridge.backend.model;

public class OrderLine {
    final public String productCode;
    final public int quantity;

    public OrderLine(String productCode, int quantity) {
        this.productCode = productCode;
        this.quantity = quantity;
    }
}
