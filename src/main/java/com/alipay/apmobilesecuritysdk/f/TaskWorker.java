/*
 * Drains the shared TaskQueue on its own thread, taking tasks from the head under the queue's lock
 * and running each outside it.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.os.Process;

final class TaskWorker implements Runnable {
	public final void run() {
		try {
			Runnable r;

			Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);

			while (true) {
				synchronized (q) {
					if (q.tasks.isEmpty()) {
						// Cleared while still holding the lock, so the next enqueue sees null and
						// starts a new worker.
						q.worker = null;
						return;
					}
					r = q.tasks.get(0);
					q.tasks.remove(0);
				}
				{
					if (r != null) {
						r.run();
					}
				}
			}
		}
		catch (Exception e) {
		}
		finally {
			q.worker = null;
		}
	}

	final TaskQueue q;
	TaskWorker(TaskQueue queue) {
		q = queue;
	}
}
