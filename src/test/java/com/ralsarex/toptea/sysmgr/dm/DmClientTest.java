/*
 * Checks DmClient.isDiagnose against a local Hessian service that answers true only for code C1
 * and records the creator ids it receives.
 */
package com.ralsarex.toptea.sysmgr.dm;

import static org.junit.Assert.*;

import com.ralsarex.toptea.sysmgr.fm.AlarmInfo;
import com.ralsarex.toptea.sysmgr.fm.AlarmManager;
import com.sun.net.httpserver.HttpServer;
import com.valvalio.toptea.ctlm.service.DMService;

import org.junit.Test;

public class DmClientTest {

	@Test
	public void isDiagnose() throws Exception {
		StringBuilder creatorIds = new StringBuilder();
		// Port 0 lets the system choose a free port, which is read back from the server address
		// below.
		HttpServer server = DMService.start(0, (moId, source, creatorId, code, currentGrade) -> {
			creatorIds.append(creatorId).append(";");
			// The service answers with the text "true" or "false", not a boolean.
			return "" + code.equals("C1");
		});
		AlarmManager alarmManager = new AlarmManager();
		alarmManager.addAlarm("E1", new AlarmInfo("MO1", "threshold-checker", "U1", "C1", 2));
		alarmManager.addAlarm("E2", new AlarmInfo("MO2", "probe", "U2", "C2", 3));
		DmClient dmClient = new DmClient();
		dmClient.setAlarmManager(alarmManager);
		try {
			// With no service URL set yet, the call must give false.
			assertFalse(dmClient.isDiagnose("E1"));
			dmClient.setUrlIsDiagnose("http://localhost:" + server.getAddress().getPort() + "/ctlm/service/DMService");
			assertTrue(dmClient.isDiagnose("E1"));
			assertFalse(dmClient.isDiagnose("E2"));
			// Ids with no stored alarm, including the empty id, must give false.
			assertFalse(dmClient.isDiagnose("E3"));
			assertFalse(dmClient.isDiagnose(""));
			assertEquals("U1;;", creatorIds.toString());
		} finally {
			// Stops the server even when an assertion fails, so the port is released.
			server.stop(0);
		}
	}

}
