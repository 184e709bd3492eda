package com.dalnenex.cloudtvr.model;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;

import java.util.List;

/**
 * What the watch, download, delete and modify option dialogs ask of the screen that opened them.
 * The lists are narrowed to one creative work, named by its self link; null keeps them whole.
 */
public interface PlayableProgramOptionsTarget {
    List<PlayableProgram> getWatchablesList(String creativeWorkSelfLink);

    List<Recording> getDeletableModifiableList(String creativeWorkSelfLink);

    void delete(Recording program);

    void modify(Recording program);

    List<DownloadableProgram> getDownloadablePrograms(String creativeWorkSelfLink);
}
