/*
 * Wraps one XML-RPC client for a fridge server. Every remote request goes through call, which
 * turns client failures into InterfridgeException. getStockItems turns the reply rows into
 * StockItem objects. getUser only builds a local handle, while authenticate reaches the server at
 * once through FridgeAuthenticatedUser's constructor.
 */
package nz.ac.melvevan.mcs.fridge.backend;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import nz.ac.melvevan.mcs.fridge.backend.model.*;
import nz.ac.melvevan.mcs.fridge.backend.xmlrpc.ApacheXmlRpcClient;
import nz.ac.melvevan.mcs.fridge.backend.xmlrpc.GenericXmlRpcClient;
import nz.ac.melvevan.mcs.fridge.backend.xmlrpc.GenericXmlRpcException;

/** One fridge server, reached over XML-RPC at its endpoint URL. */
public class Fridge {
    private final GenericXmlRpcClient client;

    public Fridge(String endpoint) throws MalformedURLException {
        client = new ApacheXmlRpcClient(endpoint);
    }

    public static String formatMoney(int cents) {
        // Sign and digits are worked out apart, so -5 gives "-" plus 0 and 5, making "-$0.05", and
        // -150 gives "-$1.50".
        return String.format("%s$%d.%02d", cents < 0 ? "-" : "", Math.abs(cents / 100), Math.abs(cents % 100));
    }

    Object call(String method, Object... params) throws InterfridgeException {
        try {
            return client.execute(method, params);
        } catch (GenericXmlRpcException e) {
            // Only the message is kept, so callers and tests match on its text.
            throw new InterfridgeException(e.getMessage());
        }
    }

    public List<StockItem> getStockItems() throws InterfridgeException {
        List<StockItem> items = new ArrayList<StockItem>();
        for (Object row : (Object[]) call("stock")) {
            Object[] r = (Object[]) row;
            // Each row must be a six-element array typed String, String, Integer, Integer, String,
            // Integer in that order, or a cast or index exception is thrown.
            items.add(new StockItem((String) r[0], (String) r[1], (Integer) r[2], (Integer) r[3], (String) r[4], (Integer) r[5]));
        }
        return items;
    }

    /**
     * No server call is made, so an unknown name fails only on later lookups such as getRealName.
     */
    public User getUser(String username) {
        return new FridgeUser(this, username);
    }

    public AuthenticatedUser authenticate(String username, String password) throws InterfridgeException {
        return new FridgeAuthenticatedUser(this, username, password);
    }
}
