/*
 * One Context extension turns a timestamp into a one-shot wake-up alarm whose broadcast carries
 * the person id.
 */
package com.elsavo.experience.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elsavo.experience.broadcasters.ConnectivityReceiver
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Schedules the broadcast that drops a person's screening result and passes when the result
 * expires (validUntil, "yyyy-MM-dd'T'HH:mm:ss"); ConnectivityReceiver handles it.
 */
fun Context.setAlarmOnExpiryDate(personId: String?, expiryDate: String?, requestCode: Int) {
    // A null date or a null parse result ends the call without scheduling anything. The text is
    // read in the device's default time zone.
    val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(expiryDate ?: return) ?: return
    val intent = Intent(this, ConnectivityReceiver::class.java)
        .setAction("com.angussystems.ola.ALARM_MANAGER")
        .putExtra("com.angussystems.ola.alarm.manager.person.id", personId)
    // The same request code with the same intent reuses one PendingIntent, so scheduling again
    // with that code replaces the earlier alarm and updates its extras.
    val pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, time.time, pendingIntent)
}
