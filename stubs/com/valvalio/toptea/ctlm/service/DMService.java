// Stand-in for the remote diagnosis service: serves IDMService over Hessian on localhost.
package com.valvalio.toptea.ctlm.service;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public class DMService {

	public static HttpServer start(int port, IDMService service) throws IOException {
		HessianSkeleton skeleton = new HessianSkeleton(service, IDMService.class);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/ctlm/service/DMService", exchange -> {
			try {
				exchange.sendResponseHeaders(200, 0);
				skeleton.invoke(exchange.getRequestBody(), exchange.getResponseBody());
			} catch (Exception exception) {
				throw new IOException(exception);
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

}
