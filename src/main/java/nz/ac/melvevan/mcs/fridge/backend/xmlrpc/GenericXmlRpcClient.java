/*
 * Calls a named XML-RPC method with positional parameters, reporting failures as
 * GenericXmlRpcException.
 */
package nz.ac.melvevan.mcs.fridge.backend.xmlrpc;

public interface GenericXmlRpcClient {
    public Object execute(String method, Object[] params) throws GenericXmlRpcException;
}
