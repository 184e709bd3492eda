package com.localytics.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a Localytics campaign served to a user.
 *
 */
@SuppressWarnings("unused")
public abstract class Campaign implements Parcelable
{

    /** String value representing the A/B test of the campaign, may be null */
    private final String abTest;

    /** String value representing the rule name */
    private final String ruleName;

    private final Map<String, String> attributes;

    /** Long value representing the campaign's version */
    private final long version;

    private final long schemaVersion;

    private final long campaignId;

    /**
     * Protected constructor should only be invoked from Campaign sub classes that use the Builder
     * to fill out the information in this class.
     *
     * @param builder Fills out the information held on this protected class.
     */
    protected Campaign(final Builder builder)
    {
        campaignId = builder.campaignId;
        ruleName = builder.ruleName;
        abTest = builder.abTest;
        version = builder.version;
        schemaVersion = builder.schemaVersion;
        // This keeps the builder's own map, not a copy, so later setAttributes calls on the same
        // builder also change this campaign's attributes.
        attributes = builder.attributes;
    }

    /**
     * Gets a long value representing the campaign id.
     *
     * @return The campaign id.
     */
    public long getCampaignId()
    {
        return campaignId;
    }

    /**
     * Returns the name of this campaign
     *
     * @return Returns the name of this campaign
     */
    public String getName()
    {
        // The campaign name is its rule name.
        return getRuleName();
    }

    /**
     * @return a map of attributes attached to this campaign.
     */
    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    protected String getRuleName()
    {
        return ruleName;
    }

    /**
     * Provides the string pertaining to the A/B test set for this campaign.
     */
    protected String getAbTest()
    {
        return abTest;
    }

    /**
     * Gets a long value representing the campaign's version.
     *
     * @return The campaign's version.
     */
    protected long getVersion()
    {
        return version;
    }

    /**
     * Gets a long value representing the campaign's schema version.
     */
    protected long getSchemaVersion()
    {
        return schemaVersion;
    }

    /**
     * The write order here must match the Parcel constructor exactly, because Parcel reads are
     * positional.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeLong(campaignId);
        dest.writeString(ruleName);
        dest.writeString(abTest);
        dest.writeLong(version);
        dest.writeLong(schemaVersion);
        dest.writeMap(attributes);
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reordering one side without the
     * other corrupts every field after the change.
     */
    protected Campaign(final Parcel in)
    {
        this.campaignId = in.readLong();
        this.ruleName = in.readString();
        this.abTest = in.readString();
        this.version = in.readLong();
        this.schemaVersion = in.readLong();
        // A null class loader means the default loader, which suffices because the values are
        // strings.
        this.attributes = in.readHashMap(null);
    }

    /**
     * The builder pattern for this Campaign class.
     */
    @SuppressWarnings("unchecked")
    static class Builder<T extends Builder<T>>
    {
        long campaignId;
        String ruleName;
        /** String value representing the A/B test of the campaign */
        String abTest = null;
        long version;
        long schemaVersion;
        final Map<String, String> attributes = new HashMap<String, String>();

        /**
         * Sets the campaignId in this Builder for this object.
         *
         * @param campaignId long value
         * @return The Builder itself
         */
        T setCampaignId(long campaignId)
        {
            this.campaignId = campaignId;
            // The unchecked cast holds only when a subclass declares itself as T, e.g. class X
            // extends Builder<X>, so setters can be chained with subclass setters.
            return (T) this;
        }

        T setAbTest(final String inAbTest)
        {
            this.abTest = inAbTest;
            return (T) this;
        }

        T setVersion(long version)
        {
            this.version = version;
            return (T) this;
        }

        T setSchemaVersion(long schemaVersion)
        {
            this.schemaVersion = schemaVersion;
            return (T) this;
        }

        T setAttributes(final Map<String, String> attributes)
        {
            // Null or empty input is ignored. Entries are merged, so repeated calls accumulate and
            // a later value replaces an earlier one under the same key.
            if (attributes != null && attributes.size() > 0)
            {
                this.attributes.putAll(attributes);
            }

            return (T) this;
        }

        T setRuleName(String ruleName)
        {
            this.ruleName = ruleName;
            return (T) this;
        }
    }

    /**
     * Used to define the types that extending Campaign classes are.
     */
    enum Type
    {
        /**
         * These strings are what toString returns, so changing one changes how that type is
         * rendered as text.
         */
        INAPP("in-app"), PLACES("places"), INBOX("inbox"), PUSH("push");

        private final String value;

        Type(final String value)
        {
            this.value = value;
        }

        @Override
        public String toString()
        {
            return value;
        }
    }
}
