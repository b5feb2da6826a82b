/*
 * Wraps the SOAP stub obtained from SeguridadWSServiceLocator and keeps its endpoint address in
 * step with _endpoint. If an endpoint is given, it overrides the stub's address; otherwise the
 * stub's default is read back into _endpoint. Both getSeguridadWS and validarUsuario retry
 * initialization while the stub is null.
 */
package com.meltenix.seguridad.webservice;

public class SeguridadWSProxy implements com.meltenix.seguridad.webservice.SeguridadWS {
    private String _endpoint = null;
    private com.meltenix.seguridad.webservice.SeguridadWS seguridadWS = null;

    public SeguridadWSProxy() {
        _initSeguridadWSProxy();
    }

    public SeguridadWSProxy(String endpoint) {
        _endpoint = endpoint;
        _initSeguridadWSProxy();
    }

    private void _initSeguridadWSProxy() {
        try {
            seguridadWS = (new com.meltenix.seguridad.webservice.SeguridadWSServiceLocator()).getSeguridadWS();
            if (seguridadWS != null) {
                // This is the standard JAX-RPC stub property that holds the target URL.
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)seguridadWS)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)seguridadWS)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
        }
        catch (javax.xml.rpc.ServiceException serviceException) {}
    }

    public String getEndpoint() {
        return _endpoint;
    }

    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // If the stub does not exist yet, the stored value is applied when initialization next
        // succeeds.
        if (seguridadWS != null)
            ((javax.xml.rpc.Stub)seguridadWS)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);

    }

    public com.meltenix.seguridad.webservice.SeguridadWS getSeguridadWS() {
        if (seguridadWS == null)
            _initSeguridadWSProxy();
        return seguridadWS;
    }

    public com.meltenix.seguridad.webservice.util.Respuesta validarUsuario(com.meltenix.seguridad.webservice.util.Parametro parametro) throws java.rmi.RemoteException {
        if (seguridadWS == null)
            _initSeguridadWSProxy();
        return seguridadWS.validarUsuario(parametro);
    }

    
}
