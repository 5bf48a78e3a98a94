/*
 * Runs submitted Runnables one at a time, in submission order, on a single background thread that
 * enqueue starts whenever no worker is active.
 */
package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

public final class TaskQueue {
	public synchronized void enqueue(Runnable r) {
		tasks.add(r);
		if (worker == null) {
			worker = new Thread(new TaskWorker(this));
			worker.start();
		}
	}
	
	public static TaskQueue getInstance() {
		return INSTANCE;
	}
	
	Thread worker;
	LinkedList<Runnable> tasks;
	private static TaskQueue INSTANCE = new TaskQueue();
	public TaskQueue() {
		worker = null;
		tasks = new LinkedList<Runnable>();
	}
}
