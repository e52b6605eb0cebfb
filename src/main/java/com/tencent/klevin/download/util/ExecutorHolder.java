/*
 * Supplies thread pools for download work. getDefaultExecutor builds one process-wide pool on its
 * first call and returns that same instance to every caller, with threads named and normalized by
 * NamedThreadFactory. createFixedPool returns a new fixed-size pool with default threads on each
 * call.
 */
package com.tencent.klevin.download.util;

import com.tencent.klevin.download.log.KlevinLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder {

    private static ExecutorService pool;

    public static ExecutorService getDefaultExecutor() {
        // Every call takes the class lock, so concurrent first calls still create only one pool.
        synchronized (ExecutorHolder.class) {
            if (pool == null) {
                synchronized (ExecutorHolder.class) {
                    if (pool == null) {
                        // There are no core threads and the SynchronousQueue holds nothing, so
                        // each task goes to an idle thread or starts a new one. Threads idle for
                        // 10 seconds exit, so an unused pool shrinks to none.
                        pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                                10L, TimeUnit.SECONDS,
                                new SynchronousQueue<Runnable>(),
                                new NamedThreadFactory("IO"));
                    }
                }
            }
            return pool;
        }
    }

    @SuppressWarnings({"unused"})
    public static ExecutorService createFixedPool(int thread) {
        return Executors.newFixedThreadPool(thread);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Both counters are static. poolCounter numbers factory instances, and threadCounter keeps
         * counting across all factories, so a second factory's first thread may be named
         * KlevinAd-2-thread-4.
         */
        private static final AtomicInteger poolCounter = new AtomicInteger(1);
        private static final AtomicInteger threadCounter = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final String poolName;

        public NamedThreadFactory(String poolName) {
            SecurityManager s = System.getSecurityManager();
            this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = "KlevinAd-" + poolCounter.getAndIncrement() + "-thread-";
            this.poolName = poolName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the JVM use its default.
            Thread t = new Thread(this.group, r, this.namePrefix + threadCounter.getAndIncrement(), 0L);
            KlevinLogger.debug("KLEVIN_Download","StubThread pollName = " + this.poolName + "=ThreadName=" + t.getName());
            // New threads inherit daemon status and priority from the creating thread; these
            // checks reset them to non-daemon and Thread.NORM_PRIORITY (5).
            if (t.isDaemon()) {
                t.setDaemon(false);
            }

            if (t.getPriority() != 5) {
                t.setPriority(5);
            }

            return t;
        }
    }
}
