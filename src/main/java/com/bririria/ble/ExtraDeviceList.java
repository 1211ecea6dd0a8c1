/*
 * Holds one fixed device address, exposed as ExtraDeviceListener.extraDevices.
 */
package com.bririria.ble;

import java.util.ArrayList;

class ExtraDeviceList extends ArrayList
{
  ExtraDeviceList()
  {
    add("20:13:11:08:46:51");
  }
}
