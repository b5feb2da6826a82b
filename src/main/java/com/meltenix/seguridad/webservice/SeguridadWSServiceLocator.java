/*
 * An Apache Axis service locator that builds SeguridadWSSoapBindingStub instances for the single
 * SeguridadWS port. The address and the port name are held in mutable fields, so changes affect
 * only stubs created afterwards. getSeguridadWS parses the stored address and delegates to the URL
 * variant. The getPort overloads route generic JAX-RPC lookups to the same stub, and
 * setEndpointAddress accepts only the SeguridadWS port name.
 */
package com.meltenix.seguridad.webservice;

import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;

public class SeguridadWSServiceLocator extends org.apache.axis.client.Service implements com.meltenix.seguridad.webservice.SeguridadWSService {

/**
 * Provides the SeguridadWSService service
 */

    public SeguridadWSServiceLocator() {
    }


    /**
     * Lets the caller supply the Axis engine configuration used by the base service.
     */
    public SeguridadWSServiceLocator(EngineConfiguration config) {
        super(config);
    }

    /**
     * The base service is built from the given WSDL location and service name.
     */
    public SeguridadWSServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

// Use to get a proxy class for SeguridadWS
    private String SeguridadWS_address = "http://localhost:8084/segapp/services/SeguridadWS";

    public String getSeguridadWSAddress() {
        return SeguridadWS_address;
    }

// The WSDD service name defaults to the port name
    private String SeguridadWSWSDDServiceName = "SeguridadWS";

    public String getSeguridadWSWSDDServiceName() {
        return SeguridadWSWSDDServiceName;
    }

    public void setSeguridadWSWSDDServiceName(String name) {
        SeguridadWSWSDDServiceName = name;
    }

    public com.meltenix.seguridad.webservice.SeguridadWS getSeguridadWS() throws ServiceException {
        java.net.URL endpoint;
        try {
            // An address without a protocol, for example, fails to parse here and is rethrown as a
            // ServiceException.
            endpoint = new java.net.URL(SeguridadWS_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSeguridadWS(endpoint);
    }

    public com.meltenix.seguridad.webservice.SeguridadWS getSeguridadWS(java.net.URL portAddress) throws ServiceException {
        try {
            SeguridadWSSoapBindingStub _stub = new SeguridadWSSoapBindingStub(portAddress, this);
            _stub.setPortName(getSeguridadWSWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault from the stub constructor yields null instead of an exception, which is
            // the null case SeguridadWSProxy checks for.
            return null;
        }
    }

    public void setSeguridadWSEndpointAddress(String address) {
        SeguridadWS_address = address;
    }


// Use to get a proxy class for SeguridadWS
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts SeguridadWS itself or any interface extending it; any failure, including a
            // malformed address, is wrapped below.
            if (com.meltenix.seguridad.webservice.SeguridadWS.class.isAssignableFrom(serviceEndpointInterface)) {
                SeguridadWSSoapBindingStub _stub = new SeguridadWSSoapBindingStub(new java.net.URL(SeguridadWS_address), this);
                _stub.setPortName(getSeguridadWSWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only when the requested interface is not compatible with SeguridadWS.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Without a port name, the lookup falls back to matching by interface.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a QName in any namespace with the local part
        // "SeguridadWS" still returns the default stub.
        if ("SeguridadWS".equals(inputPortName)) {
            return getSeguridadWS();
        }
        else  {
            // For any other port name, the stub comes from the interface match and is then renamed
            // to the requested port.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://webservice.seguridad.meltenix.com", "SeguridadWSService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // Built lazily once and holds the single port QName.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://webservice.seguridad.meltenix.com", "SeguridadWS"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
// The match is exact and case-sensitive, so any other name raises the exception below.
if ("SeguridadWS".equals(portName)) {
            setSeguridadWSEndpointAddress(address);
        }
else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // The namespace of the QName is dropped and only its local part is checked.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
