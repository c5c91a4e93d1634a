package com.zenbevio.dp;

final class AppExit$1 implements Runnable {
    @Override
    public void run() {
        // Ends the whole process with status 0, dropping any work still pending on other threads.
        System.exit(0);
    }
}
