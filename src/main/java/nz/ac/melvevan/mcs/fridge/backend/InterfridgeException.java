package nz.ac.melvevan.mcs.fridge.backend;

/** A failed call to the fridge; the message says what went wrong, a server's fault among it. */
public class InterfridgeException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Only the message is kept, not the underlying exception.
     */
    public InterfridgeException(String message) {
        super(message);
    }
}
