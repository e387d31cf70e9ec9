package nz.ac.melvevan.mcs.fridge.backend.model;

import java.util.List;

import nz.ac.melvevan.mcs.fridge.backend.Fridge;
import nz.ac.melvevan.mcs.fridge.backend.InterfridgeException;

/**
 * Represents the current fridge authentication user. Can perform interaction 
 * with the API that is only legal for authenticated users. 
 *
 */
public interface AuthenticatedUser extends User {
    /**
     * Retrieves the user's current balance
     */
	public abstract int getBalance();

	/**
	 * Retrieves the user's transaction feed
	 * @return List of FridgeTransactions
	 */
	public abstract List<FridgeTransaction> getTransactionFeed();

	/**
	 * Processes a purchase of a list of products from the fridge
	 * @param orderitems list of order lines to purchase
	 * @return the fridge transaction id number for further information about purchase
	 * @throws InterfridgeException
	 */
	public abstract int purchase(Fridge fridge, List<OrderLine> orderitems) throws InterfridgeException;

	/**
	 * Top up the user's account
	 * @param centsvalue the amount in cents to top up the account for
	 * @throws InterfridgeException if an API error occurs
	 */
	public abstract void topup(Fridge fridge, int centsvalue) throws InterfridgeException;

	/**
	 * Transfer funds to another fridge user's account
	 * @param recipient the account to transfer to
	 * @param centsvalue the amount to transfer (in cents)
	 * @throws InterfridgeException if an API error occurs
	 */
	public abstract void transfer(User recipient,
	                              int centsvalue) throws InterfridgeException;
}
