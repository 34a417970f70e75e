/*
 * Wire-based protobuf message holding one match record: byte-string identifiers, names and logos
 * for a host side and a guest side, unsigned scores, state and type codes, two flags and a
 * repeated list of byte strings. Instances are immutable and are made either through the Builder,
 * whose build() rejects a record missing any of the eight required fields, or through the nested
 * adapter, which reads tags into a Builder and then calls build(). The adapter's encodedSize and
 * encode walk the same fields in the same tag order and must stay in step, since the computed size
 * is what prefixes this message when it is nested in another. Tags the adapter does not know are
 * kept as unknown fields, so a decode followed by an encode carries them through.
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
import java.util.List;

import okio.ByteString;

/**
 * Equality, hashing and the text form all cover every known field plus the unknown-field bytes.
 */
public final class MatchInfo extends Message<MatchInfo, MatchInfo.Builder> {
  /**
   * One shared adapter instance; both constructors hand it to Message, and it does all reading and
   * writing of the wire form.
   */
  public static final ProtoAdapter<MatchInfo> ADAPTER = new ProtoAdapter_MatchInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the proto default for each scalar field: empty bytes, zero numbers
   * and false flags. Decoding does not apply them, so an optional field absent from the input
   * stays null in the built message.
   */
  public static final ByteString DEFAULT_MATCH_ID = ByteString.EMPTY;

  public static final Long DEFAULT_MATCH_TIME = 0L;

  public static final ByteString DEFAULT_HOST_TEAM_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_HOST_TEAM_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_HOST_TEAM_LOGO = ByteString.EMPTY;

  public static final Integer DEFAULT_HOST_TEAM_SCORE = 0;

  public static final ByteString DEFAULT_GUEST_TEAM_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_TEAM_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_TEAM_LOGO = ByteString.EMPTY;

  public static final Integer DEFAULT_GUEST_TEAM_SCORE = 0;

  public static final ByteString DEFAULT_STAGE = ByteString.EMPTY;

  public static final ByteString DEFAULT_SEASON_ID = ByteString.EMPTY;

  public static final Integer DEFAULT_MATCH_STATE = 0;

  public static final ByteString DEFAULT_MATCH_MAIN_TITLE = ByteString.EMPTY;

  public static final ByteString DEFAULT_MATCH_SUB_TITLE = ByteString.EMPTY;

  public static final Boolean DEFAULT_HAS_CHEER = false;

  public static final Boolean DEFAULT_IS_CHEER_SHOW = false;

  public static final ByteString DEFAULT_CARD_URL = ByteString.EMPTY;

  public static final Integer DEFAULT_MATCH_TYPE = 0;

  public static final Integer DEFAULT_SUBSCRIBE_STATE = 0;

  /**
   * Required fields (tags 1 to 5 and 7 to 9) are always written by encode and must be non-null
   * when build() runs; every other field is optional and is written only when non-null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString match_id;

  /**
   * UINT64 is carried in a signed Long, so a wire value above 9223372036854775807 shows up here as
   * a negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long match_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString host_team_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString host_team_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString host_team_logo;

  /**
   * UINT32 fields are carried in Integer, so a wire value of 4294967295 reads back as -1, and
   * comparisons on large values need unsigned handling.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer host_team_score;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString guest_team_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString guest_team_name;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString guest_team_logo;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer guest_team_score;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString stage;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString season_id;

  /**
   * No field uses tag 13; if that tag arrives, decode stores it among the unknown fields.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer match_state;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString match_main_title;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString match_sub_title;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_cheer;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_cheer_show;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString card_url;

  /**
   * Repeated bytes field: each element is written as its own tag-20 entry, and an empty list
   * writes nothing, so an empty list and an absent one look the same on the wire.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> record_vid_list;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer match_type;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer subscribe_state;

  public MatchInfo(ByteString match_id, Long match_time, ByteString host_team_id,
      ByteString host_team_name, ByteString host_team_logo, Integer host_team_score,
      ByteString guest_team_id, ByteString guest_team_name, ByteString guest_team_logo,
      Integer guest_team_score, ByteString stage, ByteString season_id, Integer match_state,
      ByteString match_main_title, ByteString match_sub_title, Boolean has_cheer,
      Boolean is_cheer_show, ByteString card_url, List<ByteString> record_vid_list,
      Integer match_type, Integer subscribe_state) {
    // Starts with no unknown fields, which is the form used when building a record directly rather
    // than by decoding.
    this(match_id, match_time, host_team_id, host_team_name, host_team_logo, host_team_score, guest_team_id, guest_team_name, guest_team_logo, guest_team_score, stage, season_id, match_state, match_main_title, match_sub_title, has_cheer, is_cheer_show, card_url, record_vid_list, match_type, subscribe_state, ByteString.EMPTY);
  }

  /**
   * Used by build() and by the other constructor; it stores values as given, since the
   * required-field check lives only in Builder.build().
   */
  public MatchInfo(ByteString match_id, Long match_time, ByteString host_team_id,
      ByteString host_team_name, ByteString host_team_logo, Integer host_team_score,
      ByteString guest_team_id, ByteString guest_team_name, ByteString guest_team_logo,
      Integer guest_team_score, ByteString stage, ByteString season_id, Integer match_state,
      ByteString match_main_title, ByteString match_sub_title, Boolean has_cheer,
      Boolean is_cheer_show, ByteString card_url, List<ByteString> record_vid_list,
      Integer match_type, Integer subscribe_state, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; these feed equals, hashCode, encode
    // and newBuilder.
    super(ADAPTER, unknownFields);
    this.match_id = match_id;
    this.match_time = match_time;
    this.host_team_id = host_team_id;
    this.host_team_name = host_team_name;
    this.host_team_logo = host_team_logo;
    this.host_team_score = host_team_score;
    this.guest_team_id = guest_team_id;
    this.guest_team_name = guest_team_name;
    this.guest_team_logo = guest_team_logo;
    this.guest_team_score = guest_team_score;
    this.stage = stage;
    this.season_id = season_id;
    this.match_state = match_state;
    this.match_main_title = match_main_title;
    this.match_sub_title = match_sub_title;
    this.has_cheer = has_cheer;
    this.is_cheer_show = is_cheer_show;
    this.card_url = card_url;
    // Stores an immutable copy under the given field name, so later edits to the builder's list do
    // not change this message.
    this.record_vid_list = Internal.immutableCopyOf("record_vid_list", record_vid_list);
    this.match_type = match_type;
    this.subscribe_state = subscribe_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match_id = match_id;
    builder.match_time = match_time;
    builder.host_team_id = host_team_id;
    builder.host_team_name = host_team_name;
    builder.host_team_logo = host_team_logo;
    builder.host_team_score = host_team_score;
    builder.guest_team_id = guest_team_id;
    builder.guest_team_name = guest_team_name;
    builder.guest_team_logo = guest_team_logo;
    builder.guest_team_score = guest_team_score;
    builder.stage = stage;
    builder.season_id = season_id;
    builder.match_state = match_state;
    builder.match_main_title = match_main_title;
    builder.match_sub_title = match_sub_title;
    builder.has_cheer = has_cheer;
    builder.is_cheer_show = is_cheer_show;
    builder.card_url = card_url;
    // The builder gets its own mutable copy of the list, so adding elements there leaves this
    // message unchanged.
    builder.record_vid_list = Internal.copyOf("record_vid_list", record_vid_list);
    builder.match_type = match_type;
    builder.subscribe_state = subscribe_state;
    // Unknown fields carry over, so a message rebuilt from this builder re-encodes with them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MatchInfo)) return false;
    MatchInfo o = (MatchInfo) other;
    // Unknown fields are compared first, so two records with the same known values but different
    // unrecognised tags are unequal. The required fields use plain equals because build() never
    // lets them be null; the optional ones go through the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && match_id.equals(o.match_id)
        && match_time.equals(o.match_time)
        && host_team_id.equals(o.host_team_id)
        && host_team_name.equals(o.host_team_name)
        && host_team_logo.equals(o.host_team_logo)
        && Internal.equals(host_team_score, o.host_team_score)
        && guest_team_id.equals(o.guest_team_id)
        && guest_team_name.equals(o.guest_team_name)
        && guest_team_logo.equals(o.guest_team_logo)
        && Internal.equals(guest_team_score, o.guest_team_score)
        && Internal.equals(stage, o.stage)
        && Internal.equals(season_id, o.season_id)
        && Internal.equals(match_state, o.match_state)
        && Internal.equals(match_main_title, o.match_main_title)
        && Internal.equals(match_sub_title, o.match_sub_title)
        && Internal.equals(has_cheer, o.has_cheer)
        && Internal.equals(is_cheer_show, o.is_cheer_show)
        && Internal.equals(card_url, o.card_url)
        && record_vid_list.equals(o.record_vid_list)
        && Internal.equals(match_type, o.match_type)
        && Internal.equals(subscribe_state, o.subscribe_state);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, with 0 meaning not yet computed; a record
    // whose hash really works out to 0 is recomputed on each call. Each step multiplies the
    // running value by 37 and adds the next field's hash, with a null optional field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + match_id.hashCode();
      result = result * 37 + match_time.hashCode();
      result = result * 37 + host_team_id.hashCode();
      result = result * 37 + host_team_name.hashCode();
      result = result * 37 + host_team_logo.hashCode();
      result = result * 37 + (host_team_score != null ? host_team_score.hashCode() : 0);
      result = result * 37 + guest_team_id.hashCode();
      result = result * 37 + guest_team_name.hashCode();
      result = result * 37 + guest_team_logo.hashCode();
      result = result * 37 + (guest_team_score != null ? guest_team_score.hashCode() : 0);
      result = result * 37 + (stage != null ? stage.hashCode() : 0);
      result = result * 37 + (season_id != null ? season_id.hashCode() : 0);
      result = result * 37 + (match_state != null ? match_state.hashCode() : 0);
      result = result * 37 + (match_main_title != null ? match_main_title.hashCode() : 0);
      result = result * 37 + (match_sub_title != null ? match_sub_title.hashCode() : 0);
      result = result * 37 + (has_cheer != null ? has_cheer.hashCode() : 0);
      result = result * 37 + (is_cheer_show != null ? is_cheer_show.hashCode() : 0);
      result = result * 37 + (card_url != null ? card_url.hashCode() : 0);
      result = result * 37 + record_vid_list.hashCode();
      result = result * 37 + (match_type != null ? match_type.hashCode() : 0);
      result = result * 37 + (subscribe_state != null ? subscribe_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry, including the first, is written with a leading ", "; required fields always
    // appear, optional fields only when non-null, and the list only when non-empty.
    builder.append(", match_id=").append(match_id);
    builder.append(", match_time=").append(match_time);
    builder.append(", host_team_id=").append(host_team_id);
    builder.append(", host_team_name=").append(host_team_name);
    builder.append(", host_team_logo=").append(host_team_logo);
    if (host_team_score != null) builder.append(", host_team_score=").append(host_team_score);
    builder.append(", guest_team_id=").append(guest_team_id);
    builder.append(", guest_team_name=").append(guest_team_name);
    builder.append(", guest_team_logo=").append(guest_team_logo);
    if (guest_team_score != null) builder.append(", guest_team_score=").append(guest_team_score);
    if (stage != null) builder.append(", stage=").append(stage);
    if (season_id != null) builder.append(", season_id=").append(season_id);
    if (match_state != null) builder.append(", match_state=").append(match_state);
    if (match_main_title != null) builder.append(", match_main_title=").append(match_main_title);
    if (match_sub_title != null) builder.append(", match_sub_title=").append(match_sub_title);
    if (has_cheer != null) builder.append(", has_cheer=").append(has_cheer);
    if (is_cheer_show != null) builder.append(", is_cheer_show=").append(is_cheer_show);
    if (card_url != null) builder.append(", card_url=").append(card_url);
    if (!record_vid_list.isEmpty()) builder.append(", record_vid_list=").append(record_vid_list);
    if (match_type != null) builder.append(", match_type=").append(match_type);
    if (subscribe_state != null) builder.append(", subscribe_state=").append(subscribe_state);
    // Replaces the first entry's leading ", " with "MatchInfo{", so ", match_id=X, match_time=5"
    // becomes "MatchInfo{match_id=X, match_time=5}". The first entry is always match_id, so those
    // two characters are always there to replace.
    return builder.replace(0, 2, "MatchInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_MatchInfo extends ProtoAdapter<MatchInfo> {
    ProtoAdapter_MatchInfo() {
      // LENGTH_DELIMITED means that when this message is a field of another message, it is written
      // as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MatchInfo.class);
    }

    @Override
    public int encodedSize(MatchInfo value) {
      // Sums the tag-plus-value size of every field that encode writes, and must skip exactly the
      // same null optional fields. For example, a 3-byte match_id costs 1 key byte (tag 1, wire
      // type 2, key 10) plus 1 length byte plus 3 data bytes, 5 in all; tags from 16 up, such as
      // 22 (key 176), need 2 key bytes. Unknown fields add their raw byte length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.match_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.match_time)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.host_team_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.host_team_name)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.host_team_logo)
          + (value.host_team_score != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.host_team_score) : 0)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.guest_team_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.guest_team_name)
          + ProtoAdapter.BYTES.encodedSizeWithTag(9, value.guest_team_logo)
          + (value.guest_team_score != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.guest_team_score) : 0)
          + (value.stage != null ? ProtoAdapter.BYTES.encodedSizeWithTag(11, value.stage) : 0)
          + (value.season_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(12, value.season_id) : 0)
          + (value.match_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.match_state) : 0)
          + (value.match_main_title != null ? ProtoAdapter.BYTES.encodedSizeWithTag(15, value.match_main_title) : 0)
          + (value.match_sub_title != null ? ProtoAdapter.BYTES.encodedSizeWithTag(16, value.match_sub_title) : 0)
          + (value.has_cheer != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.has_cheer) : 0)
          + (value.is_cheer_show != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.is_cheer_show) : 0)
          + (value.card_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(19, value.card_url) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(20, value.record_vid_list)
          + (value.match_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(21, value.match_type) : 0)
          + (value.subscribe_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(22, value.subscribe_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MatchInfo value) throws IOException {
      // Required fields are written without a null check; build() guarantees them for any message
      // that came from the Builder or from decode.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.match_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.match_time);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.host_team_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.host_team_name);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.host_team_logo);
      if (value.host_team_score != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.host_team_score);
      }
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.guest_team_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.guest_team_name);
      ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.guest_team_logo);
      if (value.guest_team_score != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.guest_team_score);
      }
      if (value.stage != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.stage);
      }
      if (value.season_id != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.season_id);
      }
      if (value.match_state != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.match_state);
      }
      if (value.match_main_title != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.match_main_title);
      }
      if (value.match_sub_title != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.match_sub_title);
      }
      if (value.has_cheer != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.has_cheer);
      }
      if (value.is_cheer_show != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.is_cheer_show);
      }
      if (value.card_url != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.card_url);
      }
      // The repeated adapter writes one tag-20 entry per element, in list order.
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 20, value.record_vid_list);
      if (value.match_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.match_type);
      }
      if (value.subscribe_state != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.subscribe_state);
      }
      // Raw unknown-field bytes go last and are already tagged, so tags this adapter does not know
      // pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MatchInfo decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder; build() at the end enforces the required fields.
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at the end
      // of this message rather than at the end of the whole input.
      long token = reader.beginMessage();
      // When a singular field appears twice, the later value wins because its setter overwrites;
      // tag 20 appends instead, keeping the order in which elements arrived.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.match_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.match_time(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.host_team_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.host_team_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.host_team_logo(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.host_team_score(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.guest_team_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.guest_team_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.guest_team_logo(ProtoAdapter.BYTES.decode(reader)); break;
          case 10: builder.guest_team_score(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.stage(ProtoAdapter.BYTES.decode(reader)); break;
          case 12: builder.season_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 14: builder.match_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.match_main_title(ProtoAdapter.BYTES.decode(reader)); break;
          case 16: builder.match_sub_title(ProtoAdapter.BYTES.decode(reader)); break;
          case 17: builder.has_cheer(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.is_cheer_show(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.card_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 20: builder.record_vid_list.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 21: builder.match_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 22: builder.subscribe_state(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag, 13 included, is read with the raw adapter for its wire encoding and
          // stored as an unknown field rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked any required tag; for example, input with no tag 2 leaves
      // match_time null and fails here.
      return builder.build();
    }

    @Override
    public MatchInfo redact(MatchInfo value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction keeps every known field and drops only the
      // unknown-field bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields; setters return this for chaining, and nothing is checked
   * until build().
   */
  public static final class Builder extends Message.Builder<MatchInfo, Builder> {
    public ByteString match_id;

    public Long match_time;

    public ByteString host_team_id;

    public ByteString host_team_name;

    public ByteString host_team_logo;

    public Integer host_team_score;

    public ByteString guest_team_id;

    public ByteString guest_team_name;

    public ByteString guest_team_logo;

    public Integer guest_team_score;

    public ByteString stage;

    public ByteString season_id;

    public Integer match_state;

    public ByteString match_main_title;

    public ByteString match_sub_title;

    public Boolean has_cheer;

    public Boolean is_cheer_show;

    public ByteString card_url;

    /**
     * Starts as an empty mutable list so decode can add to it directly; the list setter replaces
     * it with the caller's list.
     */
    public List<ByteString> record_vid_list;

    public Integer match_type;

    public Integer subscribe_state;

    /**
     * The list is created here because decode calls add on it without a null check.
     */
    public Builder() {
      record_vid_list = Internal.newMutableList();
    }

    public Builder match_id(ByteString match_id) {
      this.match_id = match_id;
      return this;
    }

    public Builder match_time(Long match_time) {
      this.match_time = match_time;
      return this;
    }

    public Builder host_team_id(ByteString host_team_id) {
      this.host_team_id = host_team_id;
      return this;
    }

    public Builder host_team_name(ByteString host_team_name) {
      this.host_team_name = host_team_name;
      return this;
    }

    public Builder host_team_logo(ByteString host_team_logo) {
      this.host_team_logo = host_team_logo;
      return this;
    }

    public Builder host_team_score(Integer host_team_score) {
      this.host_team_score = host_team_score;
      return this;
    }

    public Builder guest_team_id(ByteString guest_team_id) {
      this.guest_team_id = guest_team_id;
      return this;
    }

    public Builder guest_team_name(ByteString guest_team_name) {
      this.guest_team_name = guest_team_name;
      return this;
    }

    public Builder guest_team_logo(ByteString guest_team_logo) {
      this.guest_team_logo = guest_team_logo;
      return this;
    }

    public Builder guest_team_score(Integer guest_team_score) {
      this.guest_team_score = guest_team_score;
      return this;
    }

    public Builder stage(ByteString stage) {
      this.stage = stage;
      return this;
    }

    public Builder season_id(ByteString season_id) {
      this.season_id = season_id;
      return this;
    }

    public Builder match_state(Integer match_state) {
      this.match_state = match_state;
      return this;
    }

    public Builder match_main_title(ByteString match_main_title) {
      this.match_main_title = match_main_title;
      return this;
    }

    public Builder match_sub_title(ByteString match_sub_title) {
      this.match_sub_title = match_sub_title;
      return this;
    }

    public Builder has_cheer(Boolean has_cheer) {
      this.has_cheer = has_cheer;
      return this;
    }

    public Builder is_cheer_show(Boolean is_cheer_show) {
      this.is_cheer_show = is_cheer_show;
      return this;
    }

    public Builder card_url(ByteString card_url) {
      this.card_url = card_url;
      return this;
    }

    public Builder record_vid_list(List<ByteString> record_vid_list) {
      // Rejects null elements up front; the list itself is stored as given, and the message
      // constructor copies it at build time.
      Internal.checkElementsNotNull(record_vid_list);
      this.record_vid_list = record_vid_list;
      return this;
    }

    public Builder match_type(Integer match_type) {
      this.match_type = match_type;
      return this;
    }

    public Builder subscribe_state(Integer subscribe_state) {
      this.subscribe_state = subscribe_state;
      return this;
    }

    @Override
    public MatchInfo build() {
      // Only the eight required fields are checked; optional numbers, flags and bytes may stay
      // null. The exception from Internal.missingRequiredFields names every missing field, not
      // just the first.
      if (match_id == null || match_time == null || host_team_id == null || host_team_name == null || host_team_logo == null || guest_team_id == null || guest_team_name == null || guest_team_logo == null) {
        throw Internal.missingRequiredFields(match_id, "match_id",
            match_time, "match_time",
            host_team_id, "host_team_id",
            host_team_name, "host_team_name",
            host_team_logo, "host_team_logo",
            guest_team_id, "guest_team_id",
            guest_team_name, "guest_team_name",
            guest_team_logo, "guest_team_logo");
      }
      // Passes along the unknown fields gathered by decode or by addUnknownFields, so they survive
      // into the built message.
      return new MatchInfo(match_id, match_time, host_team_id, host_team_name, host_team_logo, host_team_score, guest_team_id, guest_team_name, guest_team_logo, guest_team_score, stage, season_id, match_state, match_main_title, match_sub_title, has_cheer, is_cheer_show, card_url, record_vid_list, match_type, subscribe_state, super.buildUnknownFields());
    }
  }
}
