package cn.xs.util;

import java.util.Calendar;
import java.util.Date;

public class UtcUtil {

	// the same instant read as UTC wall-clock time: minus the zone and daylight-saving offsets
	public static Date localToUTC(Date localDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(localDate);
		int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
		calendar.add(Calendar.MILLISECOND, -offset);
		return calendar.getTime();
	}
}
