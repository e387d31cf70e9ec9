/*
 * Holds one feed entry as refresh reads it: the server's id, a description and an amount in cents.
 */
package nz.ac.melvevan.mcs.fridge.backend.model;

public class FridgeTransaction {
    final public int id;
    final public String description;
    final public int amount;

    public FridgeTransaction(int id, String description, int amount) {
        this.id = id;
        this.description = description;
        this.amount = amount;
    }
}
