/*
 * A JAX-RPC service view that exposes the default address of the SeguridadWS port and returns its
 * stub, either at that address or at a given URL.
 */
package com.meltenix.seguridad.webservice;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SeguridadWSService extends Service {
    public String getSeguridadWSAddress();

    public SeguridadWS getSeguridadWS() throws ServiceException;

    public SeguridadWS getSeguridadWS(URL portAddress) throws ServiceException;
}
