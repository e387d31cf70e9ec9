/*
 * Logs in by fetching the account in the constructor, so a wrong password makes construction
 * throw. Balance and feed hold what the server last reported. After each purchase, topup or
 * transfer, refresh fetches both again, and the stored password is sent with every call.
 */
package nz.ac.melvevan.mcs.fridge.backend;

import java.util.ArrayList;
import java.util.List;

import nz.ac.melvevan.mcs.fridge.backend.model.*;

/** Keeps what the server last said of the balance and feed. */
class FridgeAuthenticatedUser extends FridgeUser implements AuthenticatedUser {
    private final String password;
    private int balance;
    private List<FridgeTransaction> feed;

    FridgeAuthenticatedUser(Fridge fridge, String username, String password) throws InterfridgeException {
        super(fridge, username);
        this.password = password;
        refresh();
    }

    /**
     * The feed gets a new list rather than being cleared, so a list returned earlier by
     * getTransactionFeed keeps its old entries.
     */
    private void refresh() throws InterfridgeException {
        // The reply is [balance, rows], and each row is [id, description, amount].
        Object[] account = (Object[]) fridge.call("account", username, password);
        balance = (Integer) account[0];
        feed = new ArrayList<FridgeTransaction>();
        for (Object row : (Object[]) account[1]) {
            Object[] t = (Object[]) row;
            feed.add(new FridgeTransaction((Integer) t[0], (String) t[1], (Integer) t[2]));
        }
    }

    public int getBalance() { return balance; }

    public List<FridgeTransaction> getTransactionFeed() { return feed; }

    /**
     * The purchase goes to the fridge passed in, while refresh reads back from the fridge given at
     * construction.
     */
    public int purchase(Fridge fridge, List<OrderLine> orderitems) throws InterfridgeException {
        List<Object[]> lines = new ArrayList<Object[]>();
        for (OrderLine line : orderitems)
            lines.add(new Object[] { line.productCode, line.quantity });
        // The server's reply is taken as the new transaction's id.
        int id = (Integer) fridge.call("purchase", username, password, lines);
        refresh();
        return id;
    }

    public void topup(Fridge fridge, int centsvalue) throws InterfridgeException {
        fridge.call("topup", username, password, centsvalue);
        refresh();
    }

    public void transfer(User recipient, int centsvalue) throws InterfridgeException {
        fridge.call("transfer", username, password, recipient.getUsername(), centsvalue);
        refresh();
    }
}
