/*
 * Sustituto del servidor SEGAPP (no se puede obtener): el lado servidor de Axis 1.4 (AxisServlet) en
 * Jetty, con el servicio SeguridadWS desplegado por stubs/segapp.wsdd y los datos de stubs/segapp.properties.
 */
package com.meltenix.segapp;

import java.io.FileInputStream;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.AxisServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class ServidorSegapp {

	public static final String ARCHIVO_DATOS = "stubs/segapp.properties";
	public static final String ARCHIVO_DESPLIEGUE = "stubs/segapp.wsdd";

	private Server server;

	/**
	 * Levanta el servicio en http://localhost:<puerto>/segapp/services/SeguridadWS; con puerto 0 toma uno libre.
	 */
	public ServidorSegapp(int puerto, String archivoDatos) throws Exception {
		SeguridadWSSegapp.cargarDatos(archivoDatos);
		FileInputStream despliegue = new FileInputStream(ARCHIVO_DESPLIEGUE);
		try {
			ServletContextHandler contexto = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
			contexto.setContextPath("/segapp");
			// AxisServlet toma el motor de este atributo del contexto si lleva su mismo nombre
			AxisServer motor = new AxisServer(new FileProvider(despliegue));
			motor.setName("AxisServlet");
			contexto.setAttribute("AxisEngine", motor);
			contexto.addServlet(new ServletHolder("AxisServlet", AxisServlet.class), "/services/*");
			server = new Server(puerto);
			server.setHandler(contexto);
			server.start();
		} finally {
			despliegue.close();
		}
	}

	public String getDireccion() {
		return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/segapp/services/SeguridadWS";
	}

	public void detener() throws Exception {
		server.stop();
	}

	public static void main(String[] args) throws Exception {
		ServidorSegapp servidor = new ServidorSegapp(8084, args.length > 0 ? args[0] : ARCHIVO_DATOS);
		System.out.println("SEGAPP (sustituto) en " + servidor.getDireccion());
		servidor.server.join();
	}
}
