/* Stand-in for the AppLog SDK's logger type, which no registry serves. */
package com.bytedance.applog;

public interface ILogger {
	void log(String msg, Throwable t);
}
