/*
 * Decides whether a stored alarm can be diagnosed. It looks the alarm up through the injected
 * AlarmManager, then asks a remote IDMService, reached over Hessian at a settable URL. A missing
 * id, an unknown alarm or any exception gives false.
 */
package com.ralsarex.toptea.sysmgr.dm;

import com.valvalio.toptea.ctlm.service.IDMService;
import com.caucho.hessian.client.HessianProxyFactory;
import com.ralsarex.toptea.sysmgr.fm.AlarmInfo;
import com.ralsarex.toptea.sysmgr.fm.AlarmManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DmClient {

	private Log logger = LogFactory.getLog(this.getClass());

	private AlarmManager alarmManager;

	/**
	 * Passed as-is to the Hessian factory; it can be replaced through the setter.
	 */
	private String urlIsDiagnose = "/ctlm/service/DMService";

	/**
	 * 检查该告警能否诊断
	 */
	public boolean isDiagnose(String eventId) {
		try {
			logger.debug("检查告警是否可以诊断,告警ID:" + eventId + ",url:" + this.urlIsDiagnose);
			// A null or empty id returns before any lookup or remote call.
			if (eventId == null || eventId.length() == 0) {
				return false;
			}

			AlarmInfo ai = this.alarmManager.getAlarmById(eventId);
			if (ai == null) {
				return false;
			}

			// A new factory and proxy are built on every call.
			HessianProxyFactory factory = new HessianProxyFactory();
			factory.setOverloadEnabled( true );
			factory.setUser("test");
			factory.setPassword("PASSWORD_PLACEHOLDER");
			IDMService dmService = (IDMService)factory.create(IDMService.class, this.urlIsDiagnose);
			// The creator id is sent only when the source is "threshold-checker"; every other
			// source sends "".
			String retVal = dmService.isDiagnose(ai.getMoId(), ai.getSource(),
					ai.getSource().equals("threshold-checker") ? ai.getCreatorId() : "", ai.getCode(), String.valueOf(ai.getCurrentGrade()));
			// Only the exact reply "true" counts; null or "TRUE" give false.
			return "true".equals(retVal);

		} catch (Exception e) {
			logger.error("检查告警是否可以诊断失败:" + e.getMessage(), e);
		}

		return false;
	}

	public AlarmManager getAlarmManager() {
		return alarmManager;
	}

	public void setAlarmManager(AlarmManager alarmManager) {
		this.alarmManager = alarmManager;
	}



	public String getUrlIsDiagnose() {
		return urlIsDiagnose;
	}

	public void setUrlIsDiagnose(String urlIsDiagnose) {
		this.urlIsDiagnose = urlIsDiagnose;
	}

}
