/*
 * Holds the session and request attribute names, parameter keys and type codes shared by the
 * client, plus three non-final security settings whose defaults can be replaced at runtime.
 * setEsquemaSeguridad normalises a schema name so it ends in a dot and can be used directly as a
 * prefix.
 */
package com.meltenix.seguridad.client.util;

public class Constante {
	
	public static final String SESSION_USUARIO = "usuario";
	public static final String SESSION_ESTILO = "estilo";
	public static final String REQUEST_USUARIO_ID = "segusuId";
	public static final String REQUEST_APLICACION_ID = "segaplId";
	/**
	 * Prefix that Util.getClaseOpcionId puts before a configured value to form a class name.
	 */
	public static final String CONTROL_PREFIJO_CLS_HTM = "ctl";
		
	public static final String PARA_MODO_DESARROLLO = "MODO_DESARROLLO";
	public static final String PARA_WSDL_SEGURIDAD = "WSDL";
	public static final String PARA_JNDI_SEGURIDAD = "JNDI";
	public static final String PARA_ESQU_SEGURIDAD = "ESQUEMA";
		
	/**
	 * Not final: this is the JNDI name read by SeguridadService.getSeguridadWS on every call, so a
	 * change applies to later calls.
	 */
	public static String JNDI_SEGURIDAD = "wsdl/SEGAPP";
	public static String ESQUEMA_SEGURIDAD = "SEGAPP.";
	public static String WSDL_SEGURIDAD = "http://localhost:8084/segapp/services/SeguridadWS";
	
	// Estados
	public static final long TD_ESTADO_ACTIVO = 1L;
	public static final long TD_ESTADO_INACTIVO = 2L;

	// Opciones
	public static final long TD_OPCION_SUBMENU = 5L;
	public static final long TD_OPCION_OPCION = 6L;
	public static final long TD_OPCION_ACCION = 7L;
	public static final long TD_OPCION_CONTROL = 8L;
	
	// Ambitos
	public static final long TD_AMBITO_REGISTRO = 9L;
	public static final long TD_AMBITO_PUESTO = 10L;
	public static final long TD_AMBITO_OFICINA = 11L;
	public static final long TD_AMBITO_GENERAL = 14L;
	
	/**
	 * Null or empty gives an empty prefix; otherwise a dot is appended, e.g. "SEGAPP" becomes
	 * "SEGAPP.".
	 */
	public static void setEsquemaSeguridad(String esquema){
		if(esquema == null || esquema.equals("")){
			ESQUEMA_SEGURIDAD = "";
		}else{
			ESQUEMA_SEGURIDAD = esquema + ".";
		}
	}
}
