package com.dalnenex.common.view;

/**
 * HeaderDelegate supplies header ids and titles by position.
 */
public interface HeaderDelegate {

    /**
     * @param headerPosition the position of the header
     * @return a long id of the header
     */
    public long getHeaderId(int headerPosition);

    /**
     * @param headerPosition the position of the header
     * @return a title of the header
     */
    public String getHeader(int headerPosition);

}
