/*
 * Exposes one blocking Binder call that takes a list of log file names and returns a
 * LogFilesWrapper, which may be null. Servers subclass Stub and implement readLogFilesSync.
 * Callers pass a binder to asInterface, which returns either the server object itself or a Proxy
 * that marshals the call through Parcels. Both sides must agree on DESCRIPTOR, the transaction
 * code and the Parcel layout: a string list in, and an exception header followed by a null marker
 * and the object out. Default returns null from both methods.
 */
package com.garmevo.ataklibs;

import android.os.RemoteException;

import java.util.List;

public interface IGetLogs extends android.os.IInterface
{
  /** Default implementation for IGetLogs. */
  public static class Default implements IGetLogs
  {
    @Override public LogFilesWrapper readLogFilesSync(List<String> logFileNames) throws RemoteException
    {
      return null;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IGetLogs
  {
    /** Construct the stub and attach it to the interface. */
    @SuppressWarnings("this-escape")
    public Stub()
    {
      // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object in
      // the same process, so no Parcel round trip is made.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garmevo.ataklibs.IGetLogs interface,
     * generating a proxy if needed.
     */
    public static IGetLogs asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // Same-process callers get the Stub itself and make direct Java calls; any other binder is
      // wrapped in a Proxy.
      if (((iin!=null)&&(iin instanceof IGetLogs))) {
        return ((IGetLogs)iin);
      }
      return new IGetLogs.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // The interface token is checked only for this interface's own call codes, because framework
      // codes such as INTERFACE_TRANSACTION carry no token.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_readLogFilesSync:
        {
          java.util.List<java.lang.String> logFileNames;
          logFileNames = data.createStringArrayList();
          LogFilesWrapper _result = this.readLogFilesSync(logFileNames);
          reply.writeNoException();
          // Writes an int 1 followed by the object, or just an int 0 for a null result, which is
          // the order the Proxy reads back.
          _Parcel.writeNullableTypedObject(reply, _result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          break;
        }
        default:
        {
          // Codes this interface does not define are left to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements IGetLogs
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public LogFilesWrapper readLogFilesSync(List<String> logFileNames) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        LogFilesWrapper _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStringList(logFileNames);
          // Flags 0 makes the call wait for the reply, and readException then rethrows any
          // exception the server wrote into the reply header.
          mRemote.transact(Stub.TRANSACTION_readLogFilesSync, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readNullableTypedObject(_reply, LogFilesWrapper.CREATOR);
        }
        finally {
          // Both Parcels come from obtain and are recycled in finally, so they are returned even
          // when transact or reading throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * The Stub switch and the Proxy must use the same code, and a further method would take the
     * next offset.
     */
    static final int TRANSACTION_readLogFilesSync = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public static final String DESCRIPTOR = "com.garmevo.ataklibs.IGetLogs";
  public LogFilesWrapper readLogFilesSync(List<String> logFileNames) throws RemoteException;
  static class _Parcel {
     static private <T> T readTypedObject(
         android.os.Parcel parcel,
         android.os.Parcelable.Creator<T> c) {
       // A nonzero int means an object follows, and 0 means null was written with nothing after
       // it; for example, a null result is a single int 0.
       if (parcel.readInt() != 0) {
           return c.createFromParcel(parcel);
       } else {
           return null;
       }
     }

     static private <T extends android.os.Parcelable> void writeTypedObject(
         android.os.Parcel parcel, T value, int parcelableFlags) {
       if (value != null) {
         parcel.writeInt(1);
         value.writeToParcel(parcel, parcelableFlags);
       } else {
         parcel.writeInt(0);
       }
     }

     static  <T> T readNullableTypedObject(
         android.os.Parcel parcel,
         android.os.Parcelable.Creator<T> c) {
       return readTypedObject(parcel, c);
     }

     static  <T extends android.os.Parcelable> void writeNullableTypedObject(
         android.os.Parcel parcel, T value, int parcelableFlags) {
       writeTypedObject(parcel, value, parcelableFlags);
     }

  }
}
