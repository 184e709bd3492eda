package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;

/**
 * Posted as the return of a program's download moves on: started, returned or failed.
 */
public class ReturnDownloadEvent {
    public static final int STATE_STARTED = 0;
    public static final int STATE_RETURNED = 1;
    public static final int STATE_FAILED = 2;

    private final DownloadableProgram program;
    private final int state;

    public ReturnDownloadEvent(DownloadableProgram program, int state) {
        this.program = program;
        this.state = state;
    }

    public DownloadableProgram getProgram() {
        return program;
    }

    public int getState() {
        return state;
    }
}
