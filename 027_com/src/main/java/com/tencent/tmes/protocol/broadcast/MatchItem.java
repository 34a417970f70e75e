/*
 * Defines an immutable protocol-buffer message for one match entry, built on the Wire runtime,
 * with 27 tagged fields: tags 1 to 9 are required, tag 17 is a repeated list and the rest are
 * optional. Data enters through the nested Builder, by hand or from ProtoAdapter_MatchItem.decode.
 * Builder.build() rejects a message missing any required field, then hands every value plus the
 * collected unknown-field bytes to the full constructor. The adapter's encodedSize and encode walk
 * the same fields in tag order so the size and the bytes agree. equals, hashCode and toString all
 * treat the nine required fields as never null and check the others for null.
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
 * 赛事信息
 */
public final class MatchItem extends Message<MatchItem, MatchItem.Builder> {
  /**
   * Single shared codec for this message. The full constructor passes it to Message, and its
   * encodedSize, encode, decode and redact methods below define the wire format for every
   * MatchItem.
   */
  public static final ProtoAdapter<MatchItem> ADAPTER = new ProtoAdapter_MatchItem();

  /**
   * Message is Serializable, so a fixed id keeps serialized forms stable; changing it breaks
   * reading objects that were written earlier.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's protobuf type default: ByteString.EMPTY for bytes, 0
   * for integers and false for booleans. Neither build() nor the constructors substitute them, so
   * an unset optional field stays null and is left out of the encoding.
   */
  public static final ByteString DEFAULT_MATCH_ID = ByteString.EMPTY;

  public static final Integer DEFAULT_MATCH_STATE = 0;

  public static final ByteString DEFAULT_MATCH_TIME = ByteString.EMPTY;

  public static final ByteString DEFAULT_MATCH_MAIN_TITLE = ByteString.EMPTY;

  public static final ByteString DEFAULT_MATCH_SUB_TITLE = ByteString.EMPTY;

  public static final ByteString DEFAULT_HOST_TEAM_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_HOST_TEAM_LOGO = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_TEAM_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_TEAM_LOGO = ByteString.EMPTY;

  public static final Integer DEFAULT_HOST_TEAM_SCORE = 0;

  public static final Integer DEFAULT_GUEST_TEAM_SCORE = 0;

  public static final ByteString DEFAULT_ROOM_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_VID = ByteString.EMPTY;

  public static final Integer DEFAULT_ONLINE_NUM = 0;

  public static final Integer DEFAULT_SUBCRIBE_STATE = 0;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final ByteString DEFAULT_HOST_TEAM_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_TEAM_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_HOST_VOTE_NUM = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_VOTE_NUM = ByteString.EMPTY;

  public static final Boolean DEFAULT_HAS_CHEER = false;

  public static final ByteString DEFAULT_HOST_TEAM_SHORT_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_GUEST_TEAM_SHORT_NAME = ByteString.EMPTY;

  public static final Integer DEFAULT_MATCH_TYPE = 0;

  public static final ByteString DEFAULT_CARD_URL = ByteString.EMPTY;

  public static final Boolean DEFAULT_IS_CHEER_SHOW = false;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString match_id;

  /**
   * 赛事状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer match_state;

  /**
   * 赛事时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString match_time;

  /**
   * 赛事主标题
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString match_main_title;

  /**
   * 赛事次标题
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString match_sub_title;

  /**
   * 主队名称
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString host_team_name;

  /**
   * 主队logo
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString host_team_logo;

  /**
   * 客队名称
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString guest_team_name;

  /**
   * 客队Logo
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString guest_team_logo;

  /**
   * 主队分数
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer host_team_score;

  /**
   * 客队分数
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer guest_team_score;

  /**
   * 房间ID
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString room_id;

  /**
   * Optional bytes at tag 13. It is null when absent, and encode and toString then skip it.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString vid;

  /**
   * 在线人数
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer online_num;

  /**
   * 订阅状态
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer subcribe_state;

  /**
   * 房间类型
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer room_type;

  /**
   * Repeated bytes at tag 17, written as one tagged entry per element. It is never null in a built
   * message, because equals, hashCode and toString call methods on it without a null check.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> record_vid_list;

  /**
   * 主场球队id
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString host_team_id;

  /**
   * 客场球队id
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString guest_team_id;

  /**
   * 主场投票数
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString host_vote_num;

  /**
   * 客场投票数
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString guest_vote_num;

  /**
   * 是否有加油
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_cheer;

  /**
   * 主场球队简称
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString host_team_short_name;

  /**
   * 客场球队简称
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString guest_team_short_name;

  /**
   * Optional UINT32 at tag 25, held in a Java Integer. Values above Integer.MAX_VALUE on the wire
   * therefore show up as negative numbers here.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer match_type;

  /**
   * 赛事卡片地址
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString card_url;

  /**
   * 是否展示加油
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_cheer_show;

  /**
   * Convenience constructor for callers with no unknown fields. It neither checks required fields
   * for null nor copies anything itself; it only forwards to the full constructor.
   */
  public MatchItem(ByteString match_id, Integer match_state, ByteString match_time,
      ByteString match_main_title, ByteString match_sub_title, ByteString host_team_name,
      ByteString host_team_logo, ByteString guest_team_name, ByteString guest_team_logo,
      Integer host_team_score, Integer guest_team_score, ByteString room_id, ByteString vid,
      Integer online_num, Integer subcribe_state, Integer room_type, List<ByteString> record_vid_list,
      ByteString host_team_id, ByteString guest_team_id, ByteString host_vote_num,
      ByteString guest_vote_num, Boolean has_cheer, ByteString host_team_short_name,
      ByteString guest_team_short_name, Integer match_type, ByteString card_url,
      Boolean is_cheer_show) {
    // ByteString.EMPTY marks "no unknown fields", so equals and hashCode treat this the same as a
    // decoded message that carried no unrecognised tags.
    this(match_id, match_state, match_time, match_main_title, match_sub_title, host_team_name, host_team_logo, guest_team_name, guest_team_logo, host_team_score, guest_team_score, room_id, vid, online_num, subcribe_state, room_type, record_vid_list, host_team_id, guest_team_id, host_vote_num, guest_vote_num, has_cheer, host_team_short_name, guest_team_short_name, match_type, card_url, is_cheer_show, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(). It stores values as given and checks nothing, so a
   * required field passed as null here causes a NullPointerException later in equals, hashCode or
   * encode rather than at construction.
   */
  public MatchItem(ByteString match_id, Integer match_state, ByteString match_time,
      ByteString match_main_title, ByteString match_sub_title, ByteString host_team_name,
      ByteString host_team_logo, ByteString guest_team_name, ByteString guest_team_logo,
      Integer host_team_score, Integer guest_team_score, ByteString room_id, ByteString vid,
      Integer online_num, Integer subcribe_state, Integer room_type, List<ByteString> record_vid_list,
      ByteString host_team_id, ByteString guest_team_id, ByteString host_vote_num,
      ByteString guest_vote_num, Boolean has_cheer, ByteString host_team_short_name,
      ByteString guest_team_short_name, Integer match_type, ByteString card_url,
      Boolean is_cheer_show, ByteString unknownFields) {
    // Hands the adapter and the unrecognised-tag bytes to Message. unknownFields() later returns
    // them to equals, hashCode, encodedSize and encode, so they survive a decode-then-encode round
    // trip.
    super(ADAPTER, unknownFields);
    this.match_id = match_id;
    this.match_state = match_state;
    this.match_time = match_time;
    this.match_main_title = match_main_title;
    this.match_sub_title = match_sub_title;
    this.host_team_name = host_team_name;
    this.host_team_logo = host_team_logo;
    this.guest_team_name = guest_team_name;
    this.guest_team_logo = guest_team_logo;
    this.host_team_score = host_team_score;
    this.guest_team_score = guest_team_score;
    this.room_id = room_id;
    this.vid = vid;
    this.online_num = online_num;
    this.subcribe_state = subcribe_state;
    this.room_type = room_type;
    // This is the only field routed through Internal.immutableCopyOf rather than stored as given.
    // The list is named for the error message if the library rejects it.
    this.record_vid_list = Internal.immutableCopyOf("record_vid_list", record_vid_list);
    this.host_team_id = host_team_id;
    this.guest_team_id = guest_team_id;
    this.host_vote_num = host_vote_num;
    this.guest_vote_num = guest_vote_num;
    this.has_cheer = has_cheer;
    this.host_team_short_name = host_team_short_name;
    this.guest_team_short_name = guest_team_short_name;
    this.match_type = match_type;
    this.card_url = card_url;
    this.is_cheer_show = is_cheer_show;
  }

  /**
   * Starts a Builder holding every current value so a caller can change a few fields and build a
   * new message. redact() also relies on this.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match_id = match_id;
    builder.match_state = match_state;
    builder.match_time = match_time;
    builder.match_main_title = match_main_title;
    builder.match_sub_title = match_sub_title;
    builder.host_team_name = host_team_name;
    builder.host_team_logo = host_team_logo;
    builder.guest_team_name = guest_team_name;
    builder.guest_team_logo = guest_team_logo;
    builder.host_team_score = host_team_score;
    builder.guest_team_score = guest_team_score;
    builder.room_id = room_id;
    builder.vid = vid;
    builder.online_num = online_num;
    builder.subcribe_state = subcribe_state;
    builder.room_type = room_type;
    // The list goes through Internal.copyOf so the builder gets its own list to add to, separate
    // from the message's stored list.
    builder.record_vid_list = Internal.copyOf("record_vid_list", record_vid_list);
    builder.host_team_id = host_team_id;
    builder.guest_team_id = guest_team_id;
    builder.host_vote_num = host_vote_num;
    builder.guest_vote_num = guest_vote_num;
    builder.has_cheer = has_cheer;
    builder.host_team_short_name = host_team_short_name;
    builder.guest_team_short_name = guest_team_short_name;
    builder.match_type = match_type;
    builder.card_url = card_url;
    builder.is_cheer_show = is_cheer_show;
    // Carries the unrecognised tags over, so a message rebuilt from this builder still encodes
    // them unless clearUnknownFields() is called.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if every field and the unknown-field bytes match. A decoded
   * message with extra tags is therefore not equal to one built by hand with the same known
   * values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The class is final, so instanceof admits only MatchItem itself, and the comparison stays
    // symmetric.
    if (!(other instanceof MatchItem)) return false;
    MatchItem o = (MatchItem) other;
    // The nine required fields call equals directly because build() guarantees they are non-null.
    // Optional fields go through Internal.equals, which compares null-safely, so two absent values
    // count as equal, while null versus an empty ByteString does not.
    return unknownFields().equals(o.unknownFields())
        && match_id.equals(o.match_id)
        && match_state.equals(o.match_state)
        && match_time.equals(o.match_time)
        && match_main_title.equals(o.match_main_title)
        && match_sub_title.equals(o.match_sub_title)
        && host_team_name.equals(o.host_team_name)
        && host_team_logo.equals(o.host_team_logo)
        && guest_team_name.equals(o.guest_team_name)
        && guest_team_logo.equals(o.guest_team_logo)
        && Internal.equals(host_team_score, o.host_team_score)
        && Internal.equals(guest_team_score, o.guest_team_score)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(vid, o.vid)
        && Internal.equals(online_num, o.online_num)
        && Internal.equals(subcribe_state, o.subcribe_state)
        && Internal.equals(room_type, o.room_type)
        && record_vid_list.equals(o.record_vid_list)
        && Internal.equals(host_team_id, o.host_team_id)
        && Internal.equals(guest_team_id, o.guest_team_id)
        && Internal.equals(host_vote_num, o.host_vote_num)
        && Internal.equals(guest_vote_num, o.guest_vote_num)
        && Internal.equals(has_cheer, o.has_cheer)
        && Internal.equals(host_team_short_name, o.host_team_short_name)
        && Internal.equals(guest_team_short_name, o.guest_team_short_name)
        && Internal.equals(match_type, o.match_type)
        && Internal.equals(card_url, o.card_url)
        && Internal.equals(is_cheer_show, o.is_cheer_show);
  }

  /**
   * The hash combines the unknown fields and all 27 fields with a multiplier of 37, in the same
   * order equals compares them.
   */
  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message. 0 means "not computed yet", so a message
    // whose real hash is 0 recomputes it on every call; the result is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds one field in, and int overflow simply wraps. For example, if result is 5
      // and match_id hashes to 2, result becomes 5 * 37 + 2 = 187 before match_state is added.
      result = result * 37 + match_id.hashCode();
      result = result * 37 + match_state.hashCode();
      result = result * 37 + match_time.hashCode();
      result = result * 37 + match_main_title.hashCode();
      result = result * 37 + match_sub_title.hashCode();
      result = result * 37 + host_team_name.hashCode();
      result = result * 37 + host_team_logo.hashCode();
      result = result * 37 + guest_team_name.hashCode();
      result = result * 37 + guest_team_logo.hashCode();
      // An absent optional field adds 0. Without a field hash to distinguish them, null and a
      // present value hashing to 0 lead to the same result, but equals still tells them apart.
      result = result * 37 + (host_team_score != null ? host_team_score.hashCode() : 0);
      result = result * 37 + (guest_team_score != null ? guest_team_score.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (vid != null ? vid.hashCode() : 0);
      result = result * 37 + (online_num != null ? online_num.hashCode() : 0);
      result = result * 37 + (subcribe_state != null ? subcribe_state.hashCode() : 0);
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      // The list hash follows the List contract, so equal lists in the same order give equal
      // hashes; an empty list contributes a fixed value.
      result = result * 37 + record_vid_list.hashCode();
      result = result * 37 + (host_team_id != null ? host_team_id.hashCode() : 0);
      result = result * 37 + (guest_team_id != null ? guest_team_id.hashCode() : 0);
      result = result * 37 + (host_vote_num != null ? host_vote_num.hashCode() : 0);
      result = result * 37 + (guest_vote_num != null ? guest_vote_num.hashCode() : 0);
      result = result * 37 + (has_cheer != null ? has_cheer.hashCode() : 0);
      result = result * 37 + (host_team_short_name != null ? host_team_short_name.hashCode() : 0);
      result = result * 37 + (guest_team_short_name != null ? guest_team_short_name.hashCode() : 0);
      result = result * 37 + (match_type != null ? match_type.hashCode() : 0);
      result = result * 37 + (card_url != null ? card_url.hashCode() : 0);
      result = result * 37 + (is_cheer_show != null ? is_cheer_show.hashCode() : 0);
      // Written back only after the full computation, so a partially built value is never cached.
      // Messages are immutable, so the cached value stays valid.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a debugging string in which every entry starts with ", ". Required fields are printed
   * unconditionally, while optional fields and an empty list are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", match_id=").append(match_id);
    builder.append(", match_state=").append(match_state);
    builder.append(", match_time=").append(match_time);
    builder.append(", match_main_title=").append(match_main_title);
    builder.append(", match_sub_title=").append(match_sub_title);
    builder.append(", host_team_name=").append(host_team_name);
    builder.append(", host_team_logo=").append(host_team_logo);
    builder.append(", guest_team_name=").append(guest_team_name);
    builder.append(", guest_team_logo=").append(guest_team_logo);
    // Optional fields appear only when set, so a missing entry in the output means null, not 0 or
    // false.
    if (host_team_score != null) builder.append(", host_team_score=").append(host_team_score);
    if (guest_team_score != null) builder.append(", guest_team_score=").append(guest_team_score);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (vid != null) builder.append(", vid=").append(vid);
    if (online_num != null) builder.append(", online_num=").append(online_num);
    if (subcribe_state != null) builder.append(", subcribe_state=").append(subcribe_state);
    if (room_type != null) builder.append(", room_type=").append(room_type);
    // Emptiness, not null, is the test here, because the list is never null once built.
    if (!record_vid_list.isEmpty()) builder.append(", record_vid_list=").append(record_vid_list);
    if (host_team_id != null) builder.append(", host_team_id=").append(host_team_id);
    if (guest_team_id != null) builder.append(", guest_team_id=").append(guest_team_id);
    if (host_vote_num != null) builder.append(", host_vote_num=").append(host_vote_num);
    if (guest_vote_num != null) builder.append(", guest_vote_num=").append(guest_vote_num);
    if (has_cheer != null) builder.append(", has_cheer=").append(has_cheer);
    if (host_team_short_name != null) builder.append(", host_team_short_name=").append(host_team_short_name);
    if (guest_team_short_name != null) builder.append(", guest_team_short_name=").append(guest_team_short_name);
    if (match_type != null) builder.append(", match_type=").append(match_type);
    if (card_url != null) builder.append(", card_url=").append(card_url);
    if (is_cheer_show != null) builder.append(", is_cheer_show=").append(is_cheer_show);
    // Swaps the leading ", " of the first entry for the class prefix. For example, ", match_id=X,
    // match_state=2" becomes "MatchItem{match_id=X, match_state=2}". The buffer always holds at
    // least the match_id entry, so the 2-character replace has something to replace.
    return builder.replace(0, 2, "MatchItem{").append('}').toString();
  }

  /**
   * Codec for MatchItem. encodedSize and encode must visit the same fields under the same
   * conditions, or the length written for an enclosing message will not match the bytes that
   * follow.
   */
  private static final class ProtoAdapter_MatchItem extends ProtoAdapter<MatchItem> {
    ProtoAdapter_MatchItem() {
      // LENGTH_DELIMITED because a nested MatchItem is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MatchItem.class);
    }

    /**
     * Sums key plus payload for each field that encode will write. For example, match_state = 3 at
     * tag 2 costs 1 key byte and 1 varint byte, 2 in total; a 5-byte match_id at tag 1 costs 1
     * key, 1 length and 5 data bytes, 7 in total.
     */
    @Override
    public int encodedSize(MatchItem value) {
      // Tags up to 15 have 1-byte keys; from tag 16 on, the key is 2 bytes. For example, tag 17
      // with wire type 2 gives key 138, which needs two varint bytes. Optional nulls add 0, and
      // the raw unknown-field bytes are counted last.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.match_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.match_state)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.match_time)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.match_main_title)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.match_sub_title)
          + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.host_team_name)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.host_team_logo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.guest_team_name)
          + ProtoAdapter.BYTES.encodedSizeWithTag(9, value.guest_team_logo)
          + (value.host_team_score != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.host_team_score) : 0)
          + (value.guest_team_score != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.guest_team_score) : 0)
          + (value.room_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(12, value.room_id) : 0)
          + (value.vid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(13, value.vid) : 0)
          + (value.online_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.online_num) : 0)
          + (value.subcribe_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.subcribe_state) : 0)
          + (value.room_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.room_type) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(17, value.record_vid_list)
          + (value.host_team_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(18, value.host_team_id) : 0)
          + (value.guest_team_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(19, value.guest_team_id) : 0)
          + (value.host_vote_num != null ? ProtoAdapter.BYTES.encodedSizeWithTag(20, value.host_vote_num) : 0)
          + (value.guest_vote_num != null ? ProtoAdapter.BYTES.encodedSizeWithTag(21, value.guest_vote_num) : 0)
          + (value.has_cheer != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.has_cheer) : 0)
          + (value.host_team_short_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(23, value.host_team_short_name) : 0)
          + (value.guest_team_short_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(24, value.guest_team_short_name) : 0)
          + (value.match_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(25, value.match_type) : 0)
          + (value.card_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(26, value.card_url) : 0)
          + (value.is_cheer_show != null ? ProtoAdapter.BOOL.encodedSizeWithTag(27, value.is_cheer_show) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and then the unknown-field bytes. The order is not
     * needed for decoding, but it keeps output deterministic for equal messages.
     */
    @Override
    public void encode(ProtoWriter writer, MatchItem value) throws IOException {
      // The nine required fields are written with no null check because build() has already
      // ensured they are set.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.match_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.match_state);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.match_time);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.match_main_title);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.match_sub_title);
      ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.host_team_name);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.host_team_logo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.guest_team_name);
      ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.guest_team_logo);
      // Optional fields are written only when non-null, so an absent field produces no bytes. A
      // field set to 0, false or empty bytes is still written.
      if (value.host_team_score != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.host_team_score);
      if (value.guest_team_score != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.guest_team_score);
      if (value.room_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.room_id);
      if (value.vid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.vid);
      if (value.online_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.online_num);
      if (value.subcribe_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.subcribe_state);
      if (value.room_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.room_type);
      // One tag-17 entry is written per element. An empty list writes nothing, so no null check is
      // needed.
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 17, value.record_vid_list);
      if (value.host_team_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 18, value.host_team_id);
      if (value.guest_team_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.guest_team_id);
      if (value.host_vote_num != null) ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.host_vote_num);
      if (value.guest_vote_num != null) ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.guest_vote_num);
      if (value.has_cheer != null) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.has_cheer);
      if (value.host_team_short_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 23, value.host_team_short_name);
      if (value.guest_team_short_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 24, value.guest_team_short_name);
      if (value.match_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.match_type);
      if (value.card_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 26, value.card_url);
      if (value.is_cheer_show != null) ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.is_cheer_show);
      // Unrecognised tags from an earlier decode are copied out unchanged, which keeps fields from
      // newer senders intact through this code.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the reader reports the end of this message, fills a fresh Builder and then
     * builds it. Input missing any of tags 1 to 9 therefore fails with the exception thrown by
     * build().
     */
    @Override
    public MatchItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nested reads stop at its boundary and
      // endMessage can check it.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued fields a repeated tag calls the setter again, so the last occurrence
          // wins. For example, two tag-2 entries with 1 then 4 leave match_state at 4.
          case 1: builder.match_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.match_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.match_time(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.match_main_title(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.match_sub_title(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.host_team_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.host_team_logo(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.guest_team_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.guest_team_logo(ProtoAdapter.BYTES.decode(reader)); break;
          case 10: builder.host_team_score(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.guest_team_score(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.room_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 13: builder.vid(ProtoAdapter.BYTES.decode(reader)); break;
          case 14: builder.online_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.subcribe_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Tag 17 appends instead of replacing, so each occurrence becomes one element in arrival
          // order. This is why Builder starts with a mutable list.
          case 17: builder.record_vid_list.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 18: builder.host_team_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 19: builder.guest_team_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 20: builder.host_vote_num(ProtoAdapter.BYTES.decode(reader)); break;
          case 21: builder.guest_vote_num(ProtoAdapter.BYTES.decode(reader)); break;
          case 22: builder.has_cheer(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.host_team_short_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 24: builder.guest_team_short_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 25: builder.match_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 26: builder.card_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 27: builder.is_cheer_show(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field rather than dropped, so re-encoding reproduces it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope opened by beginMessage; the reader then continues with the data
      // that follows this message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field is marked redacted, so every known value is kept and only the unknown fields are
     * removed.
     */
    @Override
    public MatchItem redact(MatchItem value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes before building leaves only fields this class declares. The
      // required fields are already set, so build() succeeds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object. Its public fields may be set directly or through the chained setters,
   * and nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<MatchItem, Builder> {
    /**
     * These fields mirror the message fields one to one and start as null; decode and newBuilder
     * assign them through the setters or directly.
     */
    public ByteString match_id;

    public Integer match_state;

    public ByteString match_time;

    public ByteString match_main_title;

    public ByteString match_sub_title;

    public ByteString host_team_name;

    public ByteString host_team_logo;

    public ByteString guest_team_name;

    public ByteString guest_team_logo;

    public Integer host_team_score;

    public Integer guest_team_score;

    public ByteString room_id;

    public ByteString vid;

    public Integer online_num;

    public Integer subcribe_state;

    public Integer room_type;

    public List<ByteString> record_vid_list;

    public ByteString host_team_id;

    public ByteString guest_team_id;

    public ByteString host_vote_num;

    public ByteString guest_vote_num;

    public Boolean has_cheer;

    public ByteString host_team_short_name;

    public ByteString guest_team_short_name;

    public Integer match_type;

    public ByteString card_url;

    public Boolean is_cheer_show;

    public Builder() {
      // Starts with an empty mutable list so decode can add tag-17 elements without checking for
      // null first.
      record_vid_list = Internal.newMutableList();
    }

    /**
     * 赛事ID
     */
    public Builder match_id(ByteString match_id) {
      // Each setter only assigns and returns this so calls can be chained. None rejects null;
      // build() checks the required fields, and a null optional field means "absent".
      this.match_id = match_id;
      return this;
    }

    /**
     * 赛事状态
     */
    public Builder match_state(Integer match_state) {
      this.match_state = match_state;
      return this;
    }

    /**
     * 赛事时间
     */
    public Builder match_time(ByteString match_time) {
      this.match_time = match_time;
      return this;
    }

    /**
     * 赛事主标题
     */
    public Builder match_main_title(ByteString match_main_title) {
      this.match_main_title = match_main_title;
      return this;
    }

    /**
     * 赛事次标题
     */
    public Builder match_sub_title(ByteString match_sub_title) {
      this.match_sub_title = match_sub_title;
      return this;
    }

    /**
     * 主队名称
     */
    public Builder host_team_name(ByteString host_team_name) {
      this.host_team_name = host_team_name;
      return this;
    }

    /**
     * 主队logo
     */
    public Builder host_team_logo(ByteString host_team_logo) {
      this.host_team_logo = host_team_logo;
      return this;
    }

    /**
     * 客队名称
     */
    public Builder guest_team_name(ByteString guest_team_name) {
      this.guest_team_name = guest_team_name;
      return this;
    }

    /**
     * 客队Logo
     */
    public Builder guest_team_logo(ByteString guest_team_logo) {
      this.guest_team_logo = guest_team_logo;
      return this;
    }

    /**
     * 主队分数
     */
    public Builder host_team_score(Integer host_team_score) {
      // Setting an optional field back to null removes it from the next built message's encoding
      // and string form.
      this.host_team_score = host_team_score;
      return this;
    }

    /**
     * 客队分数
     */
    public Builder guest_team_score(Integer guest_team_score) {
      this.guest_team_score = guest_team_score;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder room_id(ByteString room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder vid(ByteString vid) {
      this.vid = vid;
      return this;
    }

    /**
     * 在线人数
     */
    public Builder online_num(Integer online_num) {
      this.online_num = online_num;
      return this;
    }

    /**
     * 订阅状态
     */
    public Builder subcribe_state(Integer subcribe_state) {
      this.subcribe_state = subcribe_state;
      return this;
    }

    /**
     * 房间类型
     */
    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder record_vid_list(List<ByteString> record_vid_list) {
      // The elements are checked before the list is stored. The list itself is kept as given, not
      // copied, until build() passes it to the constructor.
      Internal.checkElementsNotNull(record_vid_list);
      this.record_vid_list = record_vid_list;
      return this;
    }

    /**
     * 主场球队id
     */
    public Builder host_team_id(ByteString host_team_id) {
      this.host_team_id = host_team_id;
      return this;
    }

    /**
     * 客场球队id
     */
    public Builder guest_team_id(ByteString guest_team_id) {
      this.guest_team_id = guest_team_id;
      return this;
    }

    /**
     * 主场投票数
     */
    public Builder host_vote_num(ByteString host_vote_num) {
      this.host_vote_num = host_vote_num;
      return this;
    }

    /**
     * 客场投票数
     */
    public Builder guest_vote_num(ByteString guest_vote_num) {
      this.guest_vote_num = guest_vote_num;
      return this;
    }

    /**
     * 是否有加油
     */
    public Builder has_cheer(Boolean has_cheer) {
      this.has_cheer = has_cheer;
      return this;
    }

    /**
     * 主场球队简称
     */
    public Builder host_team_short_name(ByteString host_team_short_name) {
      this.host_team_short_name = host_team_short_name;
      return this;
    }

    /**
     * 客场球队简称
     */
    public Builder guest_team_short_name(ByteString guest_team_short_name) {
      this.guest_team_short_name = guest_team_short_name;
      return this;
    }

    public Builder match_type(Integer match_type) {
      this.match_type = match_type;
      return this;
    }

    /**
     * 赛事卡片地址
     */
    public Builder card_url(ByteString card_url) {
      this.card_url = card_url;
      return this;
    }

    /**
     * 是否展示加油
     */
    public Builder is_cheer_show(Boolean is_cheer_show) {
      this.is_cheer_show = is_cheer_show;
      return this;
    }

    /**
     * Validates and assembles the message; the builder can be changed and built again afterwards.
     */
    @Override
    public MatchItem build() {
      // Exactly the nine fields labelled REQUIRED are checked. Optional fields and the list are
      // not, so leaving them unset is allowed.
      if (match_id == null
          || match_state == null
          || match_time == null
          || match_main_title == null
          || match_sub_title == null
          || host_team_name == null
          || host_team_logo == null
          || guest_team_name == null
          || guest_team_logo == null) {
        // Takes value and name pairs and throws an exception naming each required field that is
        // still null. For example, if only match_time and host_team_logo are unset, both names
        // appear.
        throw Internal.missingRequiredFields(match_id, "match_id",
            match_state, "match_state",
            match_time, "match_time",
            match_main_title, "match_main_title",
            match_sub_title, "match_sub_title",
            host_team_name, "host_team_name",
            host_team_logo, "host_team_logo",
            guest_team_name, "guest_team_name",
            guest_team_logo, "guest_team_logo");
      }
      // Passes the values in the constructor's parameter order along with the unknown fields
      // gathered during decode or from addUnknownFields. Reordering arguments of the same type
      // here would compile but swap fields silently.
      return new MatchItem(match_id, match_state, match_time, match_main_title, match_sub_title, host_team_name, host_team_logo, guest_team_name, guest_team_logo, host_team_score, guest_team_score, room_id, vid, online_num, subcribe_state, room_type, record_vid_list, host_team_id, guest_team_id, host_vote_num, guest_vote_num, has_cheer, host_team_short_name, guest_team_short_name, match_type, card_url, is_cheer_show, super.buildUnknownFields());
    }
  }
}
