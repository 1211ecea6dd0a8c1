/*
 * Holds one fixed device address, exposed as BloodPressureListener.bloodPressureDevices.
 */
package com.bririria.ble;

import java.util.ArrayList;

class BloodPressureDeviceList extends ArrayList {

	BloodPressureDeviceList() {
		add("78:A5:04:64:49:A7");
	}

}
