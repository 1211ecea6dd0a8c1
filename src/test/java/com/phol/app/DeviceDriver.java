package com.phol.app;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;

import com.bririria.ble.ExtraDeviceListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

/**
 * Stands in for the measuring devices over Robolectric's Bluetooth shadows: the BLE blood pressure
 * cuff ("BloodPressure") and glucose meter ("Glucose"), and the classic Bluetooth ECG recorder.
 */
public final class DeviceDriver {

    private DeviceDriver() {
    }

    /** Reports Bluetooth LE support, as the phones the app runs on do. Call before a connect screen opens. */
    public static void bleSupported() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    /**
     * Answers the app's running LE scans with a device of this name. Its GATT offers the battery
     * service and the device's own service (for the cuff, its characteristics cuff, if any are
     * given); unless connects, the connection then fails.
     */
    public static BluetoothDevice offer(String name, boolean connects, String... cuff) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(name.equals("Glucose") ? "78:A5:04:64:69:9E" : "78:A5:04:64:49:A7");
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(gatt -> {
            if (connects) {
                service(gatt, "180F", "2A19");
                if (name.equals("Glucose")) {
                    service(gatt, "1808", "2A18");
                } else {
                    service(gatt, "1810", cuff.length > 0 ? cuff : new String[] {"2A35", "2A36"});
                }
            }
        });
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            scan.onLeScan(device, -60, new byte[0]);
        }
        for (BluetoothGatt gatt : shadow.getBluetoothGatts()) {
            if (!connects && !shadowOf(gatt).isClosed()) {
                shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_FAILURE,
                        BluetoothProfile.STATE_DISCONNECTED);
            }
        }
        return device;
    }

    /** The cuff: intermediate cuff pressures while measuring, then the record (high at byte 1, low at 3, pulse at 14). */
    public static void bloodPressure(BluetoothDevice device, int high, int low, int pulse) {
        for (int cuff = 60; cuff <= high; cuff += 60) {
            send(device, "2A36", new byte[] {0, (byte) cuff, 0, 0, 0, 0, 0});
        }
        byte[] record = new byte[19];
        record[0] = 0x1E;
        record[1] = (byte) high;
        record[3] = (byte) low;
        record[14] = (byte) pulse;
        send(device, "2A35", record);
    }

    /** The meter: one glucose record whose SFLOAT at byte 10 is tenths of mmol/L as mol/L (exponent -4). */
    public static void glucose(BluetoothDevice device, int tenthsMmol) {
        byte[] record = new byte[13];
        record[0] = 0x06;
        record[10] = (byte) tenthsMmol;
        record[11] = (byte) (0xC0 | ((tenthsMmol >> 8) & 0x0F));
        send(device, "2A18", record);
    }

    /**
     * The ECG recorder, bonded at the address the app reads from: its socket streams the samples and
     * ends the link; returns once the app's reader has closed it.
     */
    public static void ecg(byte[] samples) throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice((String) ExtraDeviceListener.extraDevices.get(0));
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(uuid("1101"));
        OutputStream feeder = Shadow.<ShadowBluetoothSocket>extract(socket).getInputStreamFeeder();
        feeder.write(samples);
        feeder.close();
        // the reader has taken every byte and closed the socket (at most five seconds)
        for (int i = 0; i < 250 && (socket.getInputStream().available() > 0 || socket.isConnected()); i++) {
            Thread.sleep(20);
        }
    }

    /** The device ends its link, as when it is switched off. */
    public static void disconnect(BluetoothDevice device) {
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS,
                    BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    private static void service(BluetoothGatt gatt, String uuid, String... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String id : characteristics) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(id),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            characteristic.setValue(new byte[] {90});
            characteristic.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
        }
        shadowOf(gatt).addDiscoverableService(service);
    }

    /** Notifies every open GATT client that wrote the characteristic's client configuration. */
    public static void send(BluetoothDevice device, String uuid, byte[] value) {
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            BluetoothGattService service = gatt.getService(uuid(uuid.equals("2A18") ? "1808" : "1810"));
            BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(uuid(uuid));
            if (!shadowOf(gatt).isClosed() && characteristic != null
                    && characteristic.getDescriptor(uuid("2902")).getValue() != null) {
                characteristic.setValue(value);
                shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
            }
        }
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }
}
