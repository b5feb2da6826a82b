/*
 * A remote service contract with one operation that sends a Parametro and returns a Respuesta;
 * transport failures surface as RemoteException.
 */
package com.meltenix.seguridad.webservice;

import com.meltenix.seguridad.webservice.util.Parametro;
import com.meltenix.seguridad.webservice.util.Respuesta;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SeguridadWS extends Remote {
    public Respuesta validarUsuario(Parametro parametro) throws RemoteException;
}
