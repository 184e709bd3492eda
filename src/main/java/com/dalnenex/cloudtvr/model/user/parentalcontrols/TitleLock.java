/*
 * Pairs a title with a locked flag as a mutable value object. Two instances are equal only when
 * both the flag and the title match, and hashCode is built from the same two fields so that it
 * agrees with equals.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

/**
 * Models the state of a title lock
 *
 */
public class TitleLock {

    private boolean locked;

    private String title;

    public TitleLock() {

    }

    public TitleLock(String title, boolean locked) {
        this.locked = locked;
        this.title = title;
    }

    /**
     * Copies both fields from another instance. A null argument throws NullPointerException.
     */
    public TitleLock(TitleLock titleLock) {
        this.locked = titleLock.isLocked();
        this.title = titleLock.getTitle();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TitleLock titleLock = (TitleLock) o;

        if (locked != titleLock.locked) return false;
        // Compares titles in a null-safe way: two null titles count as equal, while a null and a
        // non-null title do not.
        if (title != null ? !title.equals(titleLock.title) : titleLock.title != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (locked ? 1 : 0);
        // The flag contributes 1 or 0 and is then scaled by 31. For example, locked=true with a
        // null title gives 31*1+0 = 31.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
