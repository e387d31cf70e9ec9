/*
 * Adapts Apache's XmlRpcClient to GenericXmlRpcClient. The constructor fixes the server URL once,
 * and execute forwards each call. It wraps XmlRpcException in GenericXmlRpcException, so callers
 * need no Apache exception types.
 */
package nz.ac.melvevan.mcs.fridge.backend.xmlrpc;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/** Hands calls on to Apache's XML-RPC client for one server URL. */
public class ApacheXmlRpcClient implements GenericXmlRpcClient {
    private final XmlRpcClient client = new XmlRpcClient();

    public ApacheXmlRpcClient(String endpoint) throws MalformedURLException {
        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        // A malformed endpoint throws here, from new URL, before any call is made.
        config.setServerURL(new URL(endpoint));
        client.setConfig(config);
    }

    public Object execute(String method, Object[] params) throws GenericXmlRpcException {
        try {
            return client.execute(method, params);
        } catch (XmlRpcException e) {
            throw new GenericXmlRpcException(e);
        }
    }
}
