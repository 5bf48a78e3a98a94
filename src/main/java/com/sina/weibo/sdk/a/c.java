/*
 * Runs a subclass's n() off the main thread and delivers its result on the main thread. N wraps
 * n() as a Callable that first sets the thread priority to P. O wraps N in a FutureTask. Handler
 * y, on the main looper, handles a message with what 1 that carries an a holder. It passes the
 * holder's first value to onPostExecute and then sets state M from its starting value V to X.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 自定义抽象类 c<Params,Progress,Result>
 * @param <Params> （需要传入的参数的类型）
 * @param <Progress> （进度条的类型）
 * @param <Result> （结果类型）
 */
public abstract class c<Params,Progress,Result> {
    volatile int M = b.V;
    Params[] Q;
    /**
     * Passed to Process.setThreadPriority inside N, and 5 is lower than the default priority of 0.
     */
    int P = 5;

    Handler y = new Handler(Looper.getMainLooper()){
        public final void handleMessage(Message message){
            a resultHolder = (a) message.obj;
            if (message.what == 1){
                resultHolder.T.onPostExecute(resultHolder.U[0]);
                resultHolder.T.M = b.X;
                // Drops the holder reference so the message keeps nothing alive after it is
                // handled.
                message.obj = null;
            }
        }
    };

    final d<Params,Result> N = new d<Params, Result>() {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(P);
            return n();
        }
    };

    final FutureTask<Result> O = new FutureTask<Result>(N) {
    };

    /**
     * n()是包含具体代码和耗时操作的方法
     */
    protected abstract Result n();

    /**
     * onPostExecute()是线程执行完成再执行的方法
     */
    protected void onPostExecute(Result result) {
    }

     /**
     * 常量类 b
     */
    public static final class b{
        public static final int V = 1;
        public static final int W = 2;
        public static final int X = 3;

        private static final int[] Y = {
                V,
                W,
                X,
        };

        public static int[] o() {
            // Returns a copy, so callers cannot change Y.
            return Y.clone();
        }

        protected b() {
        }
    }

    static abstract class d<Params,Result> implements Callable<Result> {
        Params[] Z;
        int priority = 10;

        private d() {
        }
    }


    abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public c_2(d workerCallable) {
            super(workerCallable);
            // Takes the worker's priority, which stays 10 unless it is changed.
            this.priority = workerCallable.priority;
        }
    }

    static final class a<Data> {
        final Data[] U;
        final c T;

        a(c task, Data... data) {
            this.T = task;
            this.U = data;
        }
    }
}
