/*
 * Runnable that the single-thread executor runs to send a batch of hex command packets through its
 * device, passing the reply buffer type unchanged.
 */
package com.fentavel.sdk.fingerprint;

class CommandTask implements Runnable {
    final FingerprintDevice owner;
    final String[] commands;
    final int mode;

    public CommandTask(FingerprintDevice owner, String[] commands, int mode) {
        this.owner = owner;
        this.commands = commands;
        this.mode = mode;
    }

    @Override
    public void run() {
        FingerprintDevice.runCommands(owner, commands, mode);
    }
}
