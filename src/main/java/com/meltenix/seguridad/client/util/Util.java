/*
 * Loads the seguridad resource bundle once, when the class is initialised, and serves its values
 * as strings, longs or class names. It also copies every key into two maps, one with the raw value
 * and one with an "opc" prefix, stored in datos under opcionId and claseId. A missing bundle is
 * only printed, leaving rbSeguridad null so every getter then throws NullPointerException.
 */
package com.meltenix.seguridad.client.util;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class Util {
	
	private static ResourceBundle rbSeguridad = null;
	private static Map datos = new HashMap();
	
	static{
		try{
			// Leemos archivo de propiedades de seguridad
			rbSeguridad = ResourceBundle.getBundle("seguridad");
			
			Map opcionIds = new HashMap();
			Map claseIds = new HashMap();
			String key;
			for(Enumeration enu = rbSeguridad.getKeys(); enu.hasMoreElements();){
				key = (String)enu.nextElement();
				opcionIds.put(key, rbSeguridad.getObject(key));
				claseIds.put(key, "opc" + rbSeguridad.getObject(key));
			}
			datos.put("opcionId", opcionIds);
			datos.put("claseId", claseIds);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static Map getDatos(){
		return datos;
	}
	
	public static String getValueString(String id){
		return rbSeguridad.getString(id);
	}
	
	/**
	 * Throws NumberFormatException when the configured value is not a whole number.
	 */
	public static Long getValueLong(String id){
		return Long.parseLong(rbSeguridad.getString(id));
	}

	/**
	 * Uses the "ctl" prefix from Constante, not the "opc" one stored in datos, e.g. value 12 gives
	 * "ctl12".
	 */
	public static String getClaseOpcionId(String id){
		return Constante.CONTROL_PREFIJO_CLS_HTM + rbSeguridad.getString(id);
	}

}
