package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.r2.transport.http.server.HttpServer;
import com.linkedin.r2.transport.http.server.HttpServerFactory;
import com.linkedin.restli.docgen.DefaultDocumentationRequestHandler;
import com.linkedin.restli.server.DelegatingTransportDispatcher;
import com.linkedin.restli.server.RestLiConfig;
import com.linkedin.restli.server.RestLiServer;
import com.linkedin.restli.server.resources.PrototypeResourceFactory;

/**
 * Starts the server that answers the "actions" resource, on port 8080 unless the first argument
 * gives another.
 */
public class ActionsServer
{

  public static void main(String[] args)
    throws Exception
  {
    // A non-numeric first argument throws NumberFormatException before any server is built.
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    HttpServer server = createServer(port);
    server.start();
    System.out.println("Serving http://localhost:" + port + "/actions");
    // Blocks the main thread until the server stops.
    server.waitForStop();
  }

  /**
   * Builds the server, not yet started. The documentation handler answers OPTIONS requests.
   */
  public static HttpServer createServer(int port)
  {
    RestLiConfig config = new RestLiConfig();
    // Resources are found by scanning this package, so ActionsResource must stay in it.
    config.addResourcePackageNames("com.chinamobile.cloudStorageProxy.server");
    config.setDocumentationRequestHandler(new DefaultDocumentationRequestHandler());
    // PrototypeResourceFactory gives a new resource instance per request, which is why
    // ActionsResource keeps its records in a static list.
    RestLiServer restLiServer = new RestLiServer(config, new PrototypeResourceFactory());
    return new HttpServerFactory().createServer(port, new DelegatingTransportDispatcher(restLiServer, restLiServer));
  }

}
