package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.server.annotations.Action;
import com.linkedin.restli.server.annotations.ActionParam;
import com.linkedin.restli.server.annotations.RestLiActions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the four actions on the "actions" resource. Action and parameter names match the
 * request and response metadata in ActionsRequestBuilders and ActionsBuilders.
 */
@RestLiActions(name = "actions", namespace = "com.chinamobile.cloudStorageProxy.server")
public class ActionsResource
{

  /**
   * Rest.li makes a new instance for each request, so the records live in this static list for
   * the life of the process. Every access holds its lock, since requests arrive on several threads.
   */
  private final static List<BackupRecord> _records = new ArrayList<BackupRecord>();
  private final static SecureRandom _random = new SecureRandom();

  @Action(name = "insertBackupRecord")
  public Boolean insertBackupRecord(@ActionParam("backupRecord") BackupRecord backupRecord)
  {
    synchronized (_records)
    {
      // retrieveBackupRecord finds a record by userId and timestamp, so that pair stays unique.
      if (find(backupRecord.getUserId(), backupRecord.getTimestamp()) != null)
      {
        // A repeated userId and timestamp pair stores nothing and leaves the earlier record as it
        // was.
        return false;
      }
      // Ids follow the list size, so the first record gets 1 and the third gets 3. The code shown
      // never removes records, so ids stay unique and grow with insertion order.
      backupRecord.setRecordId(_records.size() + 1L);
      _records.add(backupRecord);
      return true;
    }
  }

  @Action(name = "requestKey")
  public EncryptionKey requestKey(@ActionParam("userId") String userId)
  {
    // 32 random bytes are drawn, but only their SHA-256 hex is returned. The raw bytes are not
    // kept.
    byte[] key = new byte[32];
    _random.nextBytes(key);
    return new EncryptionKey().setUserId(userId).setTimestamp(System.currentTimeMillis()).setHash(sha256Hex(key));
  }

  @Action(name = "retrieveBackupRecord")
  public BackupRecord retrieveBackupRecord(@ActionParam("userId") String userId, @ActionParam("timestamp") Long timestamp)
  {
    synchronized (_records)
    {
      return find(userId, timestamp);
    }
  }

  @Action(name = "retrieveBackupRecords")
  public BackupRecordArray retrieveBackupRecords(@ActionParam("userId") String userId)
  {
    BackupRecordArray result = new BackupRecordArray();
    synchronized (_records)
    {
      for (BackupRecord record : _records)
      {
        // Results keep insertion order, not timestamp order. A user with no records gets an empty
        // array, not null.
        if (record.getUserId().equals(userId))
        {
          result.add(record);
        }
      }
    }
    return result;
  }

  /**
   * The caller holds the lock on _records.
   */
  private static BackupRecord find(String userId, Long timestamp)
  {
    for (BackupRecord record : _records)
    {
      // Long.equals compares by value, so boxed timestamps from different requests still match.
      if (record.getUserId().equals(userId) && record.getTimestamp().equals(timestamp))
      {
        return record;
      }
    }
    return null;
  }

  private static String sha256Hex(byte[] key)
  {
    try
    {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(key))
      {
        // "%02x" pads each byte to two lowercase digits, so 10 becomes "0a" and the result is
        // always 64 characters.
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    }
    catch (NoSuchAlgorithmException e)
    {
      // Every Java platform must provide SHA-256.
      throw new IllegalStateException(e);
    }
  }

}
