/*
 * Indexes alarms by event id in a HashMap, where adding under an id already present replaces the
 * earlier alarm.
 */
package com.ralsarex.toptea.sysmgr.fm;

import java.util.HashMap;
import java.util.Map;

public class AlarmManager {

	private Map<String, AlarmInfo> alarms = new HashMap<String, AlarmInfo>();

	public void addAlarm(String eventId, AlarmInfo alarmInfo) {
		this.alarms.put(eventId, alarmInfo);
	}

	public AlarmInfo getAlarmById(String eventId) {
		// An id that was never added gives null.
		return this.alarms.get(eventId);
	}

}
