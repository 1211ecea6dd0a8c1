/*
 * Holds one fixed device address, exposed as ConnectionListener.glucoseDevices.
 */
package com.bririria.ble;

import java.util.ArrayList;

class GlucoseDeviceList extends ArrayList {

	GlucoseDeviceList() {
		add("78:A5:04:64:69:9E");
	}

}
