/*
 * Callback that receives the section name the user picked.
 */
package com.dalnenex.common.view;

public interface SectionSelectedListener {
    void onSectionSelected(String userSelectedSection);
}
