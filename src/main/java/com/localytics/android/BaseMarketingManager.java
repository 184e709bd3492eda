package com.localytics.android;

/**
 * The provider stays null until setProvider is called, so subclasses must not use it before that.
 */
abstract class BaseMarketingManager
{
    protected LocalyticsDelegate localyticsDelegate;

    protected BaseProvider provider;

    /**
     * Constructor for subclasses.
     *
     * @param localyticsDelegate The Localytics Delegate
     */
    public BaseMarketingManager(final LocalyticsDelegate localyticsDelegate)
    {
        this.localyticsDelegate = localyticsDelegate;
    }

    /**
     * Set the provider to use when communicating with the database.
     * <p/>
     * @param provider The provider to use when communicating with the database.
     */
    public void setProvider(final BaseProvider provider)
    {
        this.provider = provider;
    }
}
