/*
 * Event callbacks for a device that reports raw byte data; extraDevices, like every interface
 * field, is one static list shared by all users.
 */
package com.bririria.ble;

import java.util.ArrayList;

public abstract interface ExtraDeviceListener
{
  public static final ArrayList extraDevices = new ExtraDeviceList();

  public abstract void onStart();

  public abstract void onScanning();

  public abstract void onScanFailed();

  public abstract void onConnected();

  public abstract void onDataStable();

  public abstract void onRawData(byte[] data, int length);

  public abstract void onDisconnected();
}
