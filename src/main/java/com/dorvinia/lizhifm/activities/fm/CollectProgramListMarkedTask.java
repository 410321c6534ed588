/*
 * Runs a CollectProgramListReloadTask for the same listener, so that work happens on whatever
 * thread runs this task.
 */
package com.dorvinia.lizhifm.activities.fm;

/**
 * After programs were marked played, reloads the list as CollectProgramListReloadTask does.
 */
final class CollectProgramListMarkedTask implements Runnable {
    final CollectProgramListMarkPlayedClickListener listener;

    CollectProgramListMarkedTask(CollectProgramListMarkPlayedClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        new CollectProgramListReloadTask(this.listener).run();
    }
}
