/*
 * Receives headset and Bluetooth broadcasts and reports a lost audio route through callback. It
 * calls callback with true when the Bluetooth adapter turns off or the headset profile reads
 * disconnected. Wired-headset plug events are checked, but they do not call callback.
 */
package com.talmerel.happybook.exo

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HeadSetStateReceiver : BroadcastReceiver() {

    /**
     * Set by the owner before registration; each notifying branch passes true, and nothing happens
     * while this is null.
     */
    var callback: ((Boolean) -> Unit)? = null

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        //拔出耳机
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        //插入耳机
                    }
                }
            }
            // Only STATE_OFF triggers the callback; other adapter states such as turning off or on
            // are ignored.
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                when (blueState) {
                    BluetoothAdapter.STATE_OFF -> {
                        //蓝牙已关闭
                        callback?.invoke(true)
                    }
                }
            }
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                // Reads the adapter's current headset-profile state rather than the broadcast's
                // extras, so the callback fires only if no headset is connected at that moment.
                val state = BluetoothAdapter.getDefaultAdapter()
                        .getProfileConnectionState(BluetoothProfile.HEADSET)
                when (state) {
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        //未连接蓝牙耳机
                        callback?.invoke(true)
                    }
                }
            }
        }
    }
}
