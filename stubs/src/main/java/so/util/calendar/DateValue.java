/*
 * Stand-in for the kernel's calendar: a date value as the server sends it.
 */
package so.util.calendar;

import java.util.Date;

public class DateValue extends Date {
	private static final long serialVersionUID = 1L;

	public DateValue(long time) {
		super(time);
	}
}
