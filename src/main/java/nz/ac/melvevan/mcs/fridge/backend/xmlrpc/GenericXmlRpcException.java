/*
 * Checked exception wrapping an underlying XML-RPC failure and reporting the wrapped cause's
 * message as its own.
 */
package nz.ac.melvevan.mcs.fridge.backend.xmlrpc;

public class GenericXmlRpcException extends Exception {
    private static final long serialVersionUID = 1L;
    
    public GenericXmlRpcException(Throwable e) {
        super(e);
    }
    
    @Override
    public String getMessage() { return this.getCause().getMessage(); }
}
