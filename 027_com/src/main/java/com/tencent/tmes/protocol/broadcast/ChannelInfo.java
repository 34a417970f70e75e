/*
 * Holds one immutable channel record as a Wire protobuf message and converts it to and from the
 * protobuf wire format. Values are collected in Builder, whose build() rejects a record lacking
 * any of source_id, source_name, room_id or vid, and are then passed to the constructor;
 * newBuilder() goes the other way, for copying a message with changes. The nested adapter writes
 * fields in ascending tag order, reads them in any order into a fresh Builder, and carries
 * unrecognised tags through unknownFields so that re-encoding keeps them. Optional fields stay
 * null when absent rather than taking the DEFAULT_ constants.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChannelInfo extends Message<ChannelInfo, ChannelInfo.Builder> {
    /**
     * Single codec instance that every constructor call hands to the Message superclass, so
     * serialization through the base class uses the adapter defined below.
     */
    public static final ProtoAdapter<ChannelInfo> ADAPTER = new ProtoAdapter_ChannelInfo();

    /**
     * Protobuf default values exposed for callers; nothing in this class substitutes them for
     * null, so a decoded message without tag 5 has online_num == null, not 0.
     */
    public static final Integer DEFAULT_SOURCE_ID = 0;

    public static final ByteString DEFAULT_SOURCE_NAME = ByteString.EMPTY;

    public static final ByteString DEFAULT_ROOM_ID = ByteString.EMPTY;

    public static final ByteString DEFAULT_VID = ByteString.EMPTY;

    public static final Integer DEFAULT_ONLINE_NUM = 0;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_LIVE_TYPE = 0;

    public static final ByteString DEFAULT_CURRENT_TITLE = ByteString.EMPTY;

    public static final ByteString DEFAULT_RECORD_URL = ByteString.EMPTY;

    public static final ByteString DEFAULT_RECORD_TITLE = ByteString.EMPTY;

    public static final Integer DEFAULT_VID_TYPE = 0;

    public static final Integer DEFAULT_ONLINE_STATUS = 0;

    public static final ByteString DEFAULT_CHANNEL_TYPE = ByteString.EMPTY;

    public static final Integer DEFAULT_CHANNEL_PRIORITY = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Required fields (tags 1 to 4): build() refuses to produce a message while any of them is
     * null, and equals, hashCode, encodedSize and encode then use them without null checks.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer source_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final ByteString source_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final ByteString room_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final ByteString vid;

    /**
     * Optional fields from tag 5 up: null means absent, and such a field is then skipped by
     * encode, encodedSize and toString and compared null-safely in equals. Tag 8 is not assigned,
     * so tag 8 data in the input lands in unknownFields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer online_num;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer room_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer live_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 9
    )
    public final ByteString current_title;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 10
    )
    public final ByteString record_url;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 11
    )
    public final ByteString record_title;

    /**
     * Nested message encoded through its own adapter; redact() replaces it with that adapter's
     * redacted copy.
     */
    @WireField(
            adapter = "com.tencent.tmes.protocol.broadcast.MatchItem#ADAPTER",
            tag = 12
    )
    public final MatchItem running_match;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 13
    )
    public final Integer vid_type;

    /**
     * online_status and channel_priority use signed INT32, so a negative value is sign-extended to
     * a 10-byte varint, while the UINT32 fields treat the same bits as unsigned.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 14
    )
    public final Integer online_status;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 15
    )
    public final ByteString channel_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 16
    )
    public final Integer channel_priority;

    /**
     * Convenience form for messages with no unknown fields; unlike Builder.build(), it performs no
     * required-field check.
     */
    public ChannelInfo(Integer source_id, ByteString source_name, ByteString room_id, ByteString vid, Integer online_num, Integer room_type, Integer live_type, ByteString current_title, ByteString record_url, ByteString record_title, MatchItem running_match, Integer vid_type, Integer online_status, ByteString channel_type, Integer channel_priority) {
        this(source_id, source_name, room_id, vid, online_num, room_type, live_type, current_title, record_url, record_title, running_match, vid_type, online_status, channel_type, channel_priority, ByteString.EMPTY);
    }

    public ChannelInfo(Integer source_id, ByteString source_name, ByteString room_id, ByteString vid, Integer online_num, Integer room_type, Integer live_type, ByteString current_title, ByteString record_url, ByteString record_title, MatchItem running_match, Integer vid_type, Integer online_status, ByteString channel_type, Integer channel_priority, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; each field reference is stored
        // exactly as passed, with no validation.
        super(ADAPTER, unknownFields);
        this.source_id = source_id;
        this.source_name = source_name;
        this.room_id = room_id;
        this.vid = vid;
        this.online_num = online_num;
        this.room_type = room_type;
        this.live_type = live_type;
        this.current_title = current_title;
        this.record_url = record_url;
        this.record_title = record_title;
        this.running_match = running_match;
        this.vid_type = vid_type;
        this.online_status = online_status;
        this.channel_type = channel_type;
        this.channel_priority = channel_priority;
    }

    /**
     * Copies every field reference plus the unknown fields into a fresh Builder, so editing the
     * builder never changes this message; ByteString values are immutable, so the shared
     * references cannot be altered through the builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source_id = source_id;
        builder.source_name = source_name;
        builder.room_id = room_id;
        builder.vid = vid;
        builder.online_num = online_num;
        builder.room_type = room_type;
        builder.live_type = live_type;
        builder.current_title = current_title;
        builder.record_url = record_url;
        builder.record_title = record_title;
        builder.running_match = running_match;
        builder.vid_type = vid_type;
        builder.online_status = online_status;
        builder.channel_type = channel_type;
        builder.channel_priority = channel_priority;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality: identity short-circuit, type check, then the unknown bytes and every field.
     * Required fields use plain equals because build() guarantees them non-null; optional ones use
     * Internal.equals, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelInfo)) return false;
        ChannelInfo o = (ChannelInfo) other;
        return unknownFields().equals(o.unknownFields())
                && source_id.equals(o.source_id)
                && source_name.equals(o.source_name)
                && room_id.equals(o.room_id)
                && vid.equals(o.vid)
                && Internal.equals(online_num, o.online_num)
                && Internal.equals(room_type, o.room_type)
                && Internal.equals(live_type, o.live_type)
                && Internal.equals(current_title, o.current_title)
                && Internal.equals(record_url, o.record_url)
                && Internal.equals(record_title, o.record_title)
                && Internal.equals(running_match, o.running_match)
                && Internal.equals(vid_type, o.vid_type)
                && Internal.equals(online_status, o.online_status)
                && Internal.equals(channel_type, o.channel_type)
                && Internal.equals(channel_priority, o.channel_priority);
    }

    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
        // message whose hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // 37-multiplier fold: start from the unknownFields hash, then for each field take
            // result * 37 + that field's hash, using 0 for a null optional. For example, if the
            // unknown fields hash to h, source_id 1 makes the second step h * 37 + 1.
            result = unknownFields().hashCode();
            result = result * 37 + source_id.hashCode();
            result = result * 37 + source_name.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + vid.hashCode();
            result = result * 37 + (online_num != null ? online_num.hashCode() : 0);
            result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
            result = result * 37 + (live_type != null ? live_type.hashCode() : 0);
            result = result * 37 + (current_title != null ? current_title.hashCode() : 0);
            result = result * 37 + (record_url != null ? record_url.hashCode() : 0);
            result = result * 37 + (record_title != null ? record_title.hashCode() : 0);
            result = result * 37 + (running_match != null ? running_match.hashCode() : 0);
            result = result * 37 + (vid_type != null ? vid_type.hashCode() : 0);
            result = result * 37 + (online_status != null ? online_status.hashCode() : 0);
            result = result * 37 + (channel_type != null ? channel_type.hashCode() : 0);
            result = result * 37 + (channel_priority != null ? channel_priority.hashCode() : 0);
            // Stored only after the full fold, so later calls return the cached value without
            // recomputing.
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Every part is prefixed with ", ", and the final replace swaps the first two characters
        // for "ChannelInfo{". With source_id 7, ", source_id=7, ..." becomes
        // "ChannelInfo{source_id=7, ...}". source_id is always appended first, so there are always
        // two characters to replace. Null optionals are left out entirely.
        StringBuilder builder = new StringBuilder();
        builder.append(", source_id=").append(source_id);
        builder.append(", source_name=").append(source_name);
        builder.append(", room_id=").append(room_id);
        builder.append(", vid=").append(vid);
        if (online_num != null) builder.append(", online_num=").append(online_num);
        if (room_type != null) builder.append(", room_type=").append(room_type);
        if (live_type != null) builder.append(", live_type=").append(live_type);
        if (current_title != null) builder.append(", current_title=").append(current_title);
        if (record_url != null) builder.append(", record_url=").append(record_url);
        if (record_title != null) builder.append(", record_title=").append(record_title);
        if (running_match != null) builder.append(", running_match=").append(running_match);
        if (vid_type != null) builder.append(", vid_type=").append(vid_type);
        if (online_status != null) builder.append(", online_status=").append(online_status);
        if (channel_type != null) builder.append(", channel_type=").append(channel_type);
        if (channel_priority != null) builder.append(", channel_priority=").append(channel_priority);
        return builder.replace(0, 2, "ChannelInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ChannelInfo extends ProtoAdapter<ChannelInfo> {
        ProtoAdapter_ChannelInfo() {
            // LENGTH_DELIMITED because, as a field of another message, this type is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ChannelInfo.class);
        }

        @Override
        public int encodedSize(ChannelInfo value) {
            // Must equal exactly the byte count that encode() writes, since that count becomes the
            // length prefix when this message is nested. Each term is key plus payload: source_id
            // 5 costs 1 key byte and 1 varint byte, so 2 in all, while tag 16 needs a 2-byte key
            // because (16 << 3) = 128 does not fit in 7 bits. Unknown fields count at their stored
            // raw size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source_id)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.source_name)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.vid)
                    + (value.online_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.online_num) : 0)
                    + (value.room_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_type) : 0)
                    + (value.live_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.live_type) : 0)
                    + (value.current_title != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.current_title) : 0)
                    + (value.record_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.record_url) : 0)
                    + (value.record_title != null ? ProtoAdapter.BYTES.encodedSizeWithTag(11, value.record_title) : 0)
                    + (value.running_match != null ? MatchItem.ADAPTER.encodedSizeWithTag(12, value.running_match) : 0)
                    + (value.vid_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.vid_type) : 0)
                    + (value.online_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.online_status) : 0)
                    + (value.channel_type != null ? ProtoAdapter.BYTES.encodedSizeWithTag(15, value.channel_type) : 0)
                    + (value.channel_priority != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.channel_priority) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelInfo value) throws IOException {
            // Fields are written in ascending tag order, with null optionals skipped under the
            // same conditions used in encodedSize; the four required fields are written
            // unconditionally.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source_id);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.source_name);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.vid);
            if (value.online_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.online_num);
            if (value.room_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_type);
            if (value.live_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.live_type);
            if (value.current_title != null) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.current_title);
            if (value.record_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.record_url);
            if (value.record_title != null) ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.record_title);
            if (value.running_match != null) MatchItem.ADAPTER.encodeWithTag(writer, 12, value.running_match);
            if (value.vid_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.vid_type);
            if (value.online_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.online_status);
            if (value.channel_type != null) ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.channel_type);
            if (value.channel_priority != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.channel_priority);
            // Unknown fields are replayed as raw bytes after the known ones, so data under tags
            // this class does not list survives a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to restore the reader's limits,
            // so the pair must enclose the whole loop; nextTag returns -1 once this message's
            // bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A tag seen twice overwrites the earlier value because each builder setter just
                // assigns, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.source_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.source_name(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.room_id(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        builder.vid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 5:
                        builder.online_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.room_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.live_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.current_title(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 10:
                        builder.record_url(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 11:
                        builder.record_title(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 12:
                        // The nested message is decoded recursively by its own adapter from the
                        // same reader.
                        builder.running_match(MatchItem.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.vid_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.online_status(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 15:
                        builder.channel_type(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 16:
                        builder.channel_priority(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags, including 8 and anything above 16, are read raw
                        // according to their wire encoding and kept in the builder so that
                        // encode() can emit them again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() throws if any of tags 1 to 4 never appeared, so incomplete input fails the
            // decode instead of yielding a partial message.
            return builder.build();
        }

        @Override
        public ChannelInfo redact(ChannelInfo value) {
            // Redaction copies the message, recursively redacts running_match and drops the
            // unknown fields; no field of this type is itself marked redacted, so all the other
            // values pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.running_match != null) builder.running_match = MatchItem.ADAPTER.redact(builder.running_match);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area: the public fields and fluent setters may be filled in any order and
     * any number of times, and nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<ChannelInfo, Builder> {
        /**
         * Null means not yet set.
         */
        public Integer source_id;

        public ByteString source_name;

        public ByteString room_id;

        public ByteString vid;

        public Integer online_num;

        public Integer room_type;

        public Integer live_type;

        public ByteString current_title;

        public ByteString record_url;

        public ByteString record_title;

        public MatchItem running_match;

        public Integer vid_type;

        public Integer online_status;

        public ByteString channel_type;

        public Integer channel_priority;

        public Builder() {
        }

        /**
         * Each setter assigns and returns this for chaining; passing null clears a value set
         * earlier.
         */
        public Builder source_id(Integer source_id) {
            this.source_id = source_id;
            return this;
        }

        public Builder source_name(ByteString source_name) {
            this.source_name = source_name;
            return this;
        }

        public Builder room_id(ByteString room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder vid(ByteString vid) {
            this.vid = vid;
            return this;
        }

        public Builder online_num(Integer online_num) {
            this.online_num = online_num;
            return this;
        }

        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public Builder live_type(Integer live_type) {
            this.live_type = live_type;
            return this;
        }

        public Builder current_title(ByteString current_title) {
            this.current_title = current_title;
            return this;
        }

        public Builder record_url(ByteString record_url) {
            this.record_url = record_url;
            return this;
        }

        public Builder record_title(ByteString record_title) {
            this.record_title = record_title;
            return this;
        }

        public Builder running_match(MatchItem running_match) {
            this.running_match = running_match;
            return this;
        }

        public Builder vid_type(Integer vid_type) {
            this.vid_type = vid_type;
            return this;
        }

        public Builder online_status(Integer online_status) {
            this.online_status = online_status;
            return this;
        }

        public Builder channel_type(ByteString channel_type) {
            this.channel_type = channel_type;
            return this;
        }

        public Builder channel_priority(Integer channel_priority) {
            this.channel_priority = channel_priority;
            return this;
        }

        /**
         * Fails fast with an exception naming the missing required fields (for example only vid,
         * when tags 1 to 3 were set), then hands the accumulated unknown fields to the full
         * constructor.
         */
        public ChannelInfo build() {
            if (source_id == null
                    || source_name == null
                    || room_id == null
                    || vid == null) {
                throw Internal.missingRequiredFields(source_id, "source_id",
                        source_name, "source_name",
                        room_id, "room_id",
                        vid, "vid");
            }
            return new ChannelInfo(source_id, source_name, room_id, vid, online_num, room_type, live_type, current_title, record_url, record_title, running_match, vid_type, online_status, channel_type, channel_priority, super.buildUnknownFields());
        }
    }
}
