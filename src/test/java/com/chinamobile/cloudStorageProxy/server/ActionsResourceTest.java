/*
 * Starts one HTTP server on a free port before any test runs, points a RestClient at it, and sends
 * every action through the request builders, checking each decoded response. The server, the
 * client and the resource's static record list are shared by all tests, so no test may depend on
 * the order in which the tests run. After the last test, the client, its factory and the server
 * are shut down in that order.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.common.callback.FutureCallback;
import com.linkedin.common.util.None;
import com.linkedin.r2.transport.common.bridge.client.TransportClientAdapter;
import com.linkedin.r2.transport.http.client.HttpClientFactory;
import com.linkedin.r2.transport.http.server.HttpServer;
import com.linkedin.restli.client.Request;
import com.linkedin.restli.client.RestClient;
import com.linkedin.restli.client.RestLiResponseException;
import com.linkedin.restli.common.OptionsResponse;
import com.linkedin.restli.restspec.ActionSchema;
import com.linkedin.restli.restspec.ResourceSchema;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Calls each action through the real server and the generated request builders. The store lives
 * for the whole run, so each test uses its own userId.
 */
public class ActionsResourceTest
{

  private static HttpServer _server;
  private static HttpClientFactory _clientFactory;
  private static RestClient _restClient;
  private static final ActionsRequestBuilders _builders = new ActionsRequestBuilders();

  @BeforeClass
  public static void startServer()
    throws Exception
  {
    // Binding port 0 lets the operating system choose a free port. The socket is closed at once so
    // that the server can bind the same port.
    int port;
    try (ServerSocket socket = new ServerSocket(0))
    {
      port = socket.getLocalPort();
    }
    _server = ActionsServer.createServer(port);
    _server.start();
    _clientFactory = new HttpClientFactory();
    // Every request built by the builders is resolved against this base URI, which names the local
    // server started above.
    _restClient = new RestClient(new TransportClientAdapter(_clientFactory.getClient(Collections.<String, String>emptyMap())), "http://localhost:" + port + "/");
  }

  @AfterClass
  public static void stopServer()
    throws Exception
  {
    // Each get() blocks until its shutdown has finished. The client was obtained from the factory,
    // so the client is shut down first, and the server is stopped last.
    FutureCallback<None> clientDone = new FutureCallback<None>();
    _restClient.shutdown(clientDone);
    clientDone.get();
    FutureCallback<None> factoryDone = new FutureCallback<None>();
    _clientFactory.shutdown(factoryDone);
    factoryDone.get();
    _server.stop();
  }

  private static <T> T send(Request<T> request)
    throws Exception
  {
    // Blocks until the response arrives and returns its decoded entity. An error status comes back
    // as a RestLiResponseException, which the last test catches.
    return _restClient.sendRequest(request).getResponseEntity();
  }

  private static BackupRecord record(String userId, long timestamp, String backupFileName)
  {
    return new BackupRecord().setUserId(userId).setTimestamp(timestamp).setBackupFileName(backupFileName);
  }

  @Test
  public void requestKeyGivesAFreshSha256HexKeyEachCall()
    throws Exception
  {
    // This time is taken before the request is sent, so the timestamp the server sets must be at
    // least this value on the same machine's clock.
    long before = System.currentTimeMillis();
    EncryptionKey first = send(_builders.actionRequestKey().userIdParam("key-user").build());
    EncryptionKey second = send(_builders.actionRequestKey().userIdParam("key-user").build());
    assertEquals("key-user", first.getUserId());
    assertTrue(first.getTimestamp() >= before);
    // A SHA-256 digest is 32 bytes, and formatting each byte with %02x gives two lowercase hex
    // digits, so 64 characters in all.
    assertTrue(first.getHash().matches("[0-9a-f]{64}"));
    // Each call hashes 32 fresh random bytes, so two calls give different hashes.
    assertNotEquals(first.getHash(), second.getHash());
  }

  @Test
  public void insertedRecordIsRetrievedByUserIdAndTimestamp()
    throws Exception
  {
    assertTrue(send(_builders.actionInsertBackupRecord().backupRecordParam(record("single-user", 100L, "a.bak")).build()));
    BackupRecord found = send(_builders.actionRetrieveBackupRecord().userIdParam("single-user").timestampParam(100L).build());
    assertEquals("a.bak", found.getBackupFileName());
    // The server sets recordId on insert to the list size plus one.
    assertNotNull(found.getRecordId());
  }

  @Test
  public void retrieveBackupRecordsListsOneUsersRecordsInOrderStored()
    throws Exception
  {
    // Timestamps go in as 2 then 1, so the order checked below is the order of storage, not of
    // timestamp.
    send(_builders.actionInsertBackupRecord().backupRecordParam(record("list-user", 2L, "first.bak")).build());
    send(_builders.actionInsertBackupRecord().backupRecordParam(record("list-user", 1L, "second.bak")).build());
    BackupRecordArray records = send(_builders.actionRetrieveBackupRecords().userIdParam("list-user").build());
    assertEquals(2, records.size());
    assertEquals("first.bak", records.get(0).getBackupFileName());
    assertEquals("second.bak", records.get(1).getBackupFileName());
    // The second insert saw a list one larger than the first did, so its recordId is larger.
    assertTrue(records.get(1).getRecordId() > records.get(0).getRecordId());
    // A user with no records gets an empty array, not null.
    assertTrue(send(_builders.actionRetrieveBackupRecords().userIdParam("nobody").build()).isEmpty());
  }

  @Test
  public void optionsDescribesTheFourActions()
    throws Exception
  {
    OptionsResponse options = send(_builders.options().build());
    // The schema key is the namespace and the name from @RestLiActions, joined by a dot.
    ResourceSchema schema = options.getResourceSchemas().get("com.chinamobile.cloudStorageProxy.server.actions");
    Set<String> names = new HashSet<String>();
    for (ActionSchema action : schema.getActionsSet().getActions())
    {
      names.add(action.getName());
    }
    assertEquals(new HashSet<String>(Arrays.asList("insertBackupRecord", "requestKey", "retrieveBackupRecord", "retrieveBackupRecords")), names);
    // BackupRecord appears among the data schemas because the actions take it as a parameter and
    // return it.
    assertTrue(options.getDataSchemas().containsKey("com.chinamobile.cloudStorageProxy.server.BackupRecord"));
  }

  @Test
  @SuppressWarnings("deprecation")
  public void deprecatedBuildersInsertAndRetrieve()
    throws Exception
  {
    ActionsBuilders builders = new ActionsBuilders();
    assertTrue(send(builders.actionInsertBackupRecord().paramBackupRecord(record("old-user", 7L, "old.bak")).build()));
    assertEquals("old.bak", send(builders.actionRetrieveBackupRecord().paramUserId("old-user").paramTimestamp(7L).build()).getBackupFileName());
    assertEquals(1, send(builders.actionRetrieveBackupRecords().paramUserId("old-user").build()).size());
    assertEquals("old-user", send(builders.actionRequestKey().paramUserId("old-user").build()).getUserId());
  }

  @Test
  public void secondInsertOfTheSamePairStoresNothing()
    throws Exception
  {
    assertTrue(send(_builders.actionInsertBackupRecord().backupRecordParam(record("twice-user", 5L, "one.bak")).build()));
    // The same userId and timestamp pair is refused with false, and the first record stays stored.
    assertFalse(send(_builders.actionInsertBackupRecord().backupRecordParam(record("twice-user", 5L, "two.bak")).build()));
    BackupRecordArray records = send(_builders.actionRetrieveBackupRecords().userIdParam("twice-user").build());
    assertEquals(1, records.size());
    assertEquals("one.bak", records.get(0).getBackupFileName());
  }

  @Test
  public void unknownPairGivesNull()
    throws Exception
  {
    send(_builders.actionInsertBackupRecord().backupRecordParam(record("known-user", 1L, "k.bak")).build());
    // No record has timestamp 2, so find returns null and the response entity is null.
    assertNull(send(_builders.actionRetrieveBackupRecord().userIdParam("known-user").timestampParam(2L).build()));
  }

  @Test
  public void requestKeyWithoutUserIdIsRefused()
    throws Exception
  {
    try
    {
      // No userId is set, and the server answers 400 for the missing parameter instead of calling
      // requestKey.
      send(_builders.actionRequestKey().build());
      fail("requestKey without userId was answered");
    }
    catch (RestLiResponseException e)
    {
      assertEquals(400, e.getStatus());
    }
  }

}
