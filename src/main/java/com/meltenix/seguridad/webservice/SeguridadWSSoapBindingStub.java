/*
 * Client-side SOAP proxy built on Apache Axis for a single RPC/encoded operation, validarUsuario,
 * which sends a Parametro and reads back a Respuesta. The static block describes that operation
 * once for all instances. Each constructor fills four parallel vectors with the XML type names,
 * Java classes and serializer factories of the seven exchanged types. createCall copies the
 * endpoint, timeout, port, session flag and properties cached on the Stub base class into a fresh
 * Call and, on the first call only, registers those type mappings. validarUsuario needs an
 * endpoint set beforehand, or it fails before any network use.
 */
package com.meltenix.seguridad.webservice;

import com.meltenix.seguridad.webservice.domain.Control;
import com.meltenix.seguridad.webservice.domain.Opcion;
import com.meltenix.seguridad.webservice.domain.Usuario;
import com.meltenix.seguridad.webservice.util.Parametro;
import com.meltenix.seguridad.webservice.util.Respuesta;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

public class SeguridadWSSoapBindingStub extends org.apache.axis.client.Stub implements com.meltenix.seguridad.webservice.SeguridadWS {
    /**
     * The four vectors are parallel lists: entry i of each describes the same type. Any addition
     * must go into all four in the same order, or createCall pairs a class with the wrong name or
     * factory.
     */
    private Vector cachedSerClasses = new Vector();
    private Vector cachedSerQNames = new Vector();
    private Vector cachedSerFactories = new Vector();
    private Vector cachedDeserFactories = new Vector();

    /**
     * Shared by every instance; index 0 holds the only operation, and validarUsuario reads it by
     * that index.
     */
    static OperationDesc [] _operations;

    static {
        // Sized for exactly one operation; adding another means growing the array and filling the
        // new slot in _initOperationDesc1.
        _operations = new OperationDesc[1];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        OperationDesc oper;
        ParameterDesc param;
        oper = new OperationDesc();
        oper.setName("validarUsuario");
        // The parameter element has an empty namespace while its type comes from the util
        // namespace; the two false flags keep it out of the SOAP headers.
        param = new ParameterDesc(new QName("", "parametro"), ParameterDesc.IN, new QName("http://util.webservice.seguridad.meltenix.com", "Parametro"), Parametro.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://util.webservice.seguridad.meltenix.com", "Respuesta"));
        oper.setReturnClass(Respuesta.class);
        // The reply is read from the element validarUsuarioReturn with no namespace, so a reply
        // under another element name would not map to Respuesta.
        oper.setReturnQName(new QName("", "validarUsuarioReturn"));
        // RPC style with encoded use; createCall sets the matching SOAP 1.1 encoding URI on the
        // first call.
        oper.setStyle(Style.RPC);
        oper.setUse(Use.ENCODED);
        _operations[0] = oper;
    }

    /**
     * No service is given, so the one-argument constructor creates a new Axis Service; no endpoint
     * is cached, and validarUsuario throws NoEndPointException until one is set.
     */
    public SeguridadWSSoapBindingStub() throws AxisFault {
         this(null);
    }

    /**
     * this(service) runs first, so the type lists exist before the endpoint is stored.
     */
    public SeguridadWSSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public SeguridadWSSoapBindingStub(javax.xml.rpc.Service service) throws AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            Class cls;
            QName qName;
            Class beansf = BeanSerializerFactory.class;
            Class beandf = BeanDeserializerFactory.class;
            Class arraysf = ArraySerializerFactory.class;
            Class arraydf = ArrayDeserializerFactory.class;
            // Arrays of Control and Opcion use the array factories, while single beans use the
            // bean factories. The factories are kept as classes and handed to registerTypeMapping
            // in createCall.
            qName = new QName("http://domain.webservice.seguridad.meltenix.com", "ArrayOfControl");
            cachedSerQNames.add(qName);
            cls = Control[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new QName("http://domain.webservice.seguridad.meltenix.com", "ArrayOfOpcion");
            cachedSerQNames.add(qName);
            cls = Opcion[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new QName("http://domain.webservice.seguridad.meltenix.com", "Control");
            cachedSerQNames.add(qName);
            cls = Control.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName("http://domain.webservice.seguridad.meltenix.com", "Opcion");
            cachedSerQNames.add(qName);
            cls = Opcion.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // Usuario holds Opcion and Control arrays, so the two array types above are needed to
            // read the user nested in a Respuesta.
            qName = new QName("http://domain.webservice.seguridad.meltenix.com", "Usuario");
            cachedSerQNames.add(qName);
            cls = Usuario.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName("http://util.webservice.seguridad.meltenix.com", "Parametro");
            cachedSerQNames.add(qName);
            cls = Parametro.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName("http://util.webservice.seguridad.meltenix.com", "Respuesta");
            cachedSerQNames.add(qName);
            cls = Respuesta.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

    }

    /**
     * Builds a Call for one invocation from the settings cached on the Stub base class. Any
     * Throwable, runtime errors included, is wrapped in an AxisFault that keeps the cause.
     */
    protected Call createCall() throws RemoteException {
        try {
            Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every cached property is copied. Keys are cast to String, so a non-String key fails
            // here and surfaces as the wrapped AxisFault.
            Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // Los tipos se registran en el servicio con la primera llamada
            synchronized (this) {
                // firstCall is checked under the instance lock, so two threads making their first
                // call on one stub do not both run the registration loop.
                if (firstCall()) {
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        Class cls = (Class) cachedSerClasses.get(i);
                        QName qName = (QName) cachedSerQNames.get(i);
                        Class sf = (Class) cachedSerFactories.get(i);
                        Class df = (Class) cachedDeserFactories.get(i);
                        _call.registerTypeMapping(cls, qName, sf, df, false);
                    }
                }
            }
            return _call;
        }
        catch (Throwable _t) {
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends one parametro and returns the server's Respuesta. A RemoteException that comes back as
     * the result is thrown, not returned.
     */
    public Respuesta validarUsuario(Parametro parametro) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = createCall();
        // The operation description fixes the parameter and return types. An empty SOAPAction is
        // still sent, because setUseSOAPAction is true.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("http://webservice.seguridad.meltenix.com", "validarUsuario"));

        setRequestHeaders(_call);
        setAttachments(_call);
        Object _resp = _call.invoke(new Object[] {parametro});

        // The result of invoke may itself be a RemoteException rather than a thrown one, hence the
        // type check before the cast.
        if (_resp instanceof RemoteException) {
            throw (RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            // If the deserialized object is not already a Respuesta, the cast fails and
            // JavaUtils.convert tries to turn it into one.
            try {
                return (Respuesta) _resp;
            } catch (Exception _exception) {
                return (Respuesta) JavaUtils.convert(_resp, Respuesta.class);
            }
        }
    }

}
