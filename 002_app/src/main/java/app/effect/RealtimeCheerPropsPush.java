/*
 * Holds one push message of 21 scalar values (twelve strings, nine ints) and converts it to and
 * from the protobuf wire format with the Wire library. ADAPTER.decode reads tags 1 to 21 into
 * locals that start at "" or 0, copies the bytes of other tags into a buffer, and passes
 * everything by position to the full constructor. encode and encodedSize visit the same tags in
 * the same order under the same skip-if-default tests, and both include the unknown-field bytes,
 * so they must change together. Fields are final and newBuilder throws, so a changed message needs
 * a new constructor call.
 */
package app.effect;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable: every field is final and set once in the 22-argument constructor, which also checks
 * that every String argument and unknownFields is non-null.
 */
public final class RealtimeCheerPropsPush extends Message {
  @Override
  public Message.Builder newBuilder() {
    // Any caller that asks this type for a builder gets UnsupportedOperationException. To change a
    // value, pass all 21 values plus unknownFields to the full constructor again.
    throw new UnsupportedOperationException("messages are built through the constructor");
  }

  /**
   * LENGTH_DELIMITED is the wire type this message uses when it is embedded in another message.
   * The same adapter object is handed to the superclass in the constructor.
   */
  public static final ProtoAdapter<RealtimeCheerPropsPush> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, RealtimeCheerPropsPush.class) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      // A null reader fails here, before beginMessage is called, so no reader state is changed.
      Intrinsics.checkNotNullParameter(reader, "reader");
      // This token is taken before the first tag is read and handed back to reader.endMessage only after
      // the loop ends.
      long token = reader.beginMessage();
      // Collects every tag outside 1 to 21, re-encoded with its original tag number, so that
      // encode can later write those bytes back out.
      Buffer unknownBuffer = new Buffer();
      // Each local starts at the value encode skips, so a tag absent from the input ends up as ""
      // or 0. For example, input holding only tag 8 with value 500 decodes to giftPrice 500 and
      // every other field at its default.
      String pushId = "";
      String pushTitle = "";
      String pushBg = "";
      int pushDuration = 0;
      int countdown = 0;
      String giftId = "";
      String giftName = "";
      int giftPrice = 0;
      String giftIcon = "";
      String giftEffect = "";
      int giftShowType = 0;
      int giftShowTypeMs = 0;
      int pushFrequency = 0;
      String forTeamId = "";
      String forTeamName = "";
      int giftBaseplateId = 0;
      int giftNumberEffectId = 0;
      String giftCdnPrefix = "";
      String giftPath = "";
      int giftHittime = 0;
      String giftThumb = "";
      // A tag that appears more than once is simply assigned again, so the last occurrence wins.
      // Tag 1 "a" followed by tag 1 "b" gives pushId "b".
      while (true) {
        int tag = reader.nextTag();
        // The loop ends only when reader.nextTag() returns -1.
        if (tag == -1) {
          break;
        }
        switch (tag) {
          case 1:
            pushId = ProtoAdapter.STRING.decode(reader);
            break;
          case 2:
            pushTitle = ProtoAdapter.STRING.decode(reader);
            break;
          case 3:
            pushBg = ProtoAdapter.STRING.decode(reader);
            break;
          case 4:
            // INT32.decode returns a boxed value, so it is cast to Number and unboxed. The same
            // pattern is used for all nine int tags.
            pushDuration = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 5:
            countdown = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 6:
            giftId = ProtoAdapter.STRING.decode(reader);
            break;
          case 7:
            giftName = ProtoAdapter.STRING.decode(reader);
            break;
          case 8:
            giftPrice = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 9:
            giftIcon = ProtoAdapter.STRING.decode(reader);
            break;
          case 10:
            giftEffect = ProtoAdapter.STRING.decode(reader);
            break;
          case 11:
            giftShowType = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 12:
            giftShowTypeMs = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 13:
            pushFrequency = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 14:
            forTeamId = ProtoAdapter.STRING.decode(reader);
            break;
          case 15:
            forTeamName = ProtoAdapter.STRING.decode(reader);
            break;
          case 16:
            giftBaseplateId = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 17:
            giftNumberEffectId = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 18:
            giftCdnPrefix = ProtoAdapter.STRING.decode(reader);
            break;
          case 19:
            giftPath = ProtoAdapter.STRING.decode(reader);
            break;
          case 20:
            giftHittime = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
            break;
          case 21:
            giftThumb = ProtoAdapter.STRING.decode(reader);
            break;
          // Tags outside 1 to 21 are not rejected. They are kept in unknownFields, and decoding
          // carries on with the next tag.
          default:
            // The peeked encoding selects the raw adapter for this field's wire type. The value is
            // decoded with that adapter and written straight back with the same tag into
            // unknownBuffer, so bytes are appended in the order they arrived. Each unknown tag
            // creates a new ProtoWriter, but all of them share one buffer.
            FieldEncoding encoding = reader.peekFieldEncoding();
            ((ProtoAdapter) encoding.rawProtoAdapter()).encodeWithTag(new ProtoWriter(unknownBuffer), tag, encoding.rawProtoAdapter().decode(reader));
        }
      }
      // endMessage must receive the token that beginMessage returned, and it must run only after
      // nextTag has reported the end.
      reader.endMessage(token);
      // Drains the buffer into a ByteString. If no unknown tag was seen, the result is empty.
      ByteString unknownFields = unknownBuffer.readByteString();
      // Arguments are positional and must stay in the constructor's order: tags 1 to 21 in
      // sequence, then unknownFields. Swapping two fields of the same type would compile and
      // silently mix up their values.
      return new RealtimeCheerPropsPush(
          pushId,
          pushTitle,
          pushBg,
          pushDuration,
          countdown,
          giftId,
          giftName,
          giftPrice,
          giftIcon,
          giftEffect,
          giftShowType,
          giftShowTypeMs,
          pushFrequency,
          forTeamId,
          forTeamName,
          giftBaseplateId,
          giftNumberEffectId,
          giftCdnPrefix,
          giftPath,
          giftHittime,
          giftThumb,
          unknownFields
      );
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      // The cast runs before the null checks, so a value of another type fails with
      // ClassCastException rather than at the check.
      RealtimeCheerPropsPush instance = (RealtimeCheerPropsPush) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(instance, "value");
      // An empty string is not written, so decoding gives "" back. On the wire, a field set to ""
      // cannot be told apart from one that was never set.
      if (!Intrinsics.areEqual(instance.pushId, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, instance.pushId);
      }
      if (!Intrinsics.areEqual(instance.pushTitle, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, instance.pushTitle);
      }
      if (!Intrinsics.areEqual(instance.pushBg, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, instance.pushBg);
      }
      // Zero is not written, but negative values are. Under the protobuf int32 varint rules, -1
      // takes ten bytes, so tag 4 with -1 costs 11 bytes with its one-byte key.
      if (instance.pushDuration != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, Integer.valueOf(instance.pushDuration));
      }
      if (instance.countdown != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 5, Integer.valueOf(instance.countdown));
      }
      if (!Intrinsics.areEqual(instance.giftId, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, instance.giftId);
      }
      if (!Intrinsics.areEqual(instance.giftName, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, instance.giftName);
      }
      if (instance.giftPrice != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 8, Integer.valueOf(instance.giftPrice));
      }
      if (!Intrinsics.areEqual(instance.giftIcon, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, instance.giftIcon);
      }
      if (!Intrinsics.areEqual(instance.giftEffect, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, instance.giftEffect);
      }
      if (instance.giftShowType != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 11, Integer.valueOf(instance.giftShowType));
      }
      if (instance.giftShowTypeMs != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 12, Integer.valueOf(instance.giftShowTypeMs));
      }
      if (instance.pushFrequency != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 13, Integer.valueOf(instance.pushFrequency));
      }
      if (!Intrinsics.areEqual(instance.forTeamId, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, instance.forTeamId);
      }
      if (!Intrinsics.areEqual(instance.forTeamName, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 15, instance.forTeamName);
      }
      if (instance.giftBaseplateId != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 16, Integer.valueOf(instance.giftBaseplateId));
      }
      if (instance.giftNumberEffectId != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 17, Integer.valueOf(instance.giftNumberEffectId));
      }
      if (!Intrinsics.areEqual(instance.giftCdnPrefix, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 18, instance.giftCdnPrefix);
      }
      if (!Intrinsics.areEqual(instance.giftPath, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 19, instance.giftPath);
      }
      if (instance.giftHittime != 0) {
        ProtoAdapter.INT32.encodeWithTag(writer, 20, Integer.valueOf(instance.giftHittime));
      }
      if (!Intrinsics.areEqual(instance.giftThumb, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 21, instance.giftThumb);
      }
      // Unknown fields are always written after tag 21, whatever their position in the bytes they
      // were decoded from.
      writer.writeBytes(instance.unknownFields());
    }

    @Override
    public int encodedSize(Object value) {
      // The cast and null check behave as in encode. A wrong type fails with ClassCastException.
      RealtimeCheerPropsPush instance = (RealtimeCheerPropsPush) value;
      Intrinsics.checkNotNullParameter(instance, "value");
      // Starting from instance.unknownFields().size() matches the final writer.writeBytes(instance.unknownFields()) call in the
      // writer.
      int size = instance.unknownFields().size();
      // Each condition and tag must mirror the one in encode. A mismatch makes the size disagree
      // with the bytes actually written. For example, pushId "abc" adds 1 key byte, 1 length byte
      // and 3 data bytes, which is 5.
      if (!Intrinsics.areEqual(instance.pushId, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, instance.pushId);
      }
      if (!Intrinsics.areEqual(instance.pushTitle, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, instance.pushTitle);
      }
      if (!Intrinsics.areEqual(instance.pushBg, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, instance.pushBg);
      }
      if (instance.pushDuration != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, Integer.valueOf(instance.pushDuration));
      }
      if (instance.countdown != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, Integer.valueOf(instance.countdown));
      }
      if (!Intrinsics.areEqual(instance.giftId, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, instance.giftId);
      }
      if (!Intrinsics.areEqual(instance.giftName, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, instance.giftName);
      }
      if (instance.giftPrice != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, Integer.valueOf(instance.giftPrice));
      }
      if (!Intrinsics.areEqual(instance.giftIcon, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, instance.giftIcon);
      }
      if (!Intrinsics.areEqual(instance.giftEffect, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, instance.giftEffect);
      }
      if (instance.giftShowType != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, Integer.valueOf(instance.giftShowType));
      }
      if (instance.giftShowTypeMs != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, Integer.valueOf(instance.giftShowTypeMs));
      }
      if (instance.pushFrequency != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, Integer.valueOf(instance.pushFrequency));
      }
      if (!Intrinsics.areEqual(instance.forTeamId, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, instance.forTeamId);
      }
      if (!Intrinsics.areEqual(instance.forTeamName, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, instance.forTeamName);
      }
      if (instance.giftBaseplateId != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(16, Integer.valueOf(instance.giftBaseplateId));
      }
      if (instance.giftNumberEffectId != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(17, Integer.valueOf(instance.giftNumberEffectId));
      }
      if (!Intrinsics.areEqual(instance.giftCdnPrefix, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, instance.giftCdnPrefix);
      }
      if (!Intrinsics.areEqual(instance.giftPath, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, instance.giftPath);
      }
      if (instance.giftHittime != 0) {
        size += ProtoAdapter.INT32.encodedSizeWithTag(20, Integer.valueOf(instance.giftHittime));
      }
      if (!Intrinsics.areEqual(instance.giftThumb, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, instance.giftThumb);
      }
      // The total is exactly the number of bytes encode writes for the same instance, unknown
      // fields included.
      return size;
    }
  };

  /**
   * Tag 1. This field is never null, because the constructor checks it, and it is "" when absent
   * from decoded input. Each field below carries the next tag, up to giftThumb at 21.
   */
  public final String pushId;

  public final String pushTitle;

  public final String pushBg;

  /**
   * Every int field reads 0 when its tag was absent, and encode never writes a 0.
   */
  public final int pushDuration;

  public final int countdown;

  public final String giftId;

  public final String giftName;

  public final int giftPrice;

  public final String giftIcon;

  public final String giftEffect;

  public final int giftShowType;

  public final int giftShowTypeMs;

  public final int pushFrequency;

  public final String forTeamId;

  public final String forTeamName;

  public final int giftBaseplateId;

  public final int giftNumberEffectId;

  public final String giftCdnPrefix;

  public final String giftPath;

  public final int giftHittime;

  public final String giftThumb;

  /**
   * Every field here takes the value the writer skips. Encoding this instance therefore emits only
   * what writer.writeBytes(instance.unknownFields()) adds.
   */
  public RealtimeCheerPropsPush() {
    // ByteString.EMPTY means no unknown fields, so this instance equals one decoded from an empty
    // input.
    this("", "", "", 0, 0, "", "", 0, "", "", 0, 0, 0, "", "", 0, 0, "", "", 0, "", ByteString.EMPTY);
  }

  /**
   * The parameter order is tag order 1 to 21 followed by unknownFields. decode and the no-argument
   * constructor both depend on this order.
   */
  public RealtimeCheerPropsPush(
      String pushId,
      String pushTitle,
      String pushBg,
      int pushDuration,
      int countdown,
      String giftId,
      String giftName,
      int giftPrice,
      String giftIcon,
      String giftEffect,
      int giftShowType,
      int giftShowTypeMs,
      int pushFrequency,
      String forTeamId,
      String forTeamName,
      int giftBaseplateId,
      int giftNumberEffectId,
      String giftCdnPrefix,
      String giftPath,
      int giftHittime,
      String giftThumb,
      ByteString unknownFields
  ) {
    // Java requires the super call first. It stores unknownFields in the superclass, which serves
    // them back through unknownFields() to encode, encodedSize, equals and hashCode.
    super(ADAPTER, unknownFields);
    // Every String field and unknownFields is passed to Intrinsics.checkNotNullParameter together with its snake_case wire
    // name. The int fields are not passed to it.
    Intrinsics.checkNotNullParameter(pushId, "push_id");
    Intrinsics.checkNotNullParameter(pushTitle, "push_title");
    Intrinsics.checkNotNullParameter(pushBg, "push_bg");
    Intrinsics.checkNotNullParameter(giftId, "gift_id");
    Intrinsics.checkNotNullParameter(giftName, "gift_name");
    Intrinsics.checkNotNullParameter(giftIcon, "gift_icon");
    Intrinsics.checkNotNullParameter(giftEffect, "gift_effect");
    Intrinsics.checkNotNullParameter(forTeamId, "for_team_id");
    Intrinsics.checkNotNullParameter(forTeamName, "for_team_name");
    Intrinsics.checkNotNullParameter(giftCdnPrefix, "gift_cdn_prefix");
    Intrinsics.checkNotNullParameter(giftPath, "gift_path");
    Intrinsics.checkNotNullParameter(giftThumb, "gift_thumb");
    Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
    // Assignments happen only after every null check has passed. A null String argument fails
    // before any field of this class is set.
    this.pushId = pushId;
    this.pushTitle = pushTitle;
    this.pushBg = pushBg;
    this.pushDuration = pushDuration;
    this.countdown = countdown;
    this.giftId = giftId;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.giftIcon = giftIcon;
    this.giftEffect = giftEffect;
    this.giftShowType = giftShowType;
    this.giftShowTypeMs = giftShowTypeMs;
    this.pushFrequency = pushFrequency;
    this.forTeamId = forTeamId;
    this.forTeamName = forTeamName;
    this.giftBaseplateId = giftBaseplateId;
    this.giftNumberEffectId = giftNumberEffectId;
    this.giftCdnPrefix = giftCdnPrefix;
    this.giftPath = giftPath;
    this.giftHittime = giftHittime;
    this.giftThumb = giftThumb;
  }

  @Override
  public boolean equals(Object other) {
    // An identity match skips all 22 comparisons.
    if (other == this) return true;
    // instanceof also returns false for null, so null is never equal.
    if (!(other instanceof RealtimeCheerPropsPush)) return false;
    RealtimeCheerPropsPush o = (RealtimeCheerPropsPush) other;
    // unknownFields() is compared along with every field. Two messages with equal fields but different unknownFields()
    // values are unequal.
    return Intrinsics.areEqual(unknownFields(), o.unknownFields())
        && Intrinsics.areEqual(pushId, o.pushId)
        && Intrinsics.areEqual(pushTitle, o.pushTitle)
        && Intrinsics.areEqual(pushBg, o.pushBg)
        && pushDuration == o.pushDuration
        && countdown == o.countdown
        && Intrinsics.areEqual(giftId, o.giftId)
        && Intrinsics.areEqual(giftName, o.giftName)
        && giftPrice == o.giftPrice
        && Intrinsics.areEqual(giftIcon, o.giftIcon)
        && Intrinsics.areEqual(giftEffect, o.giftEffect)
        && giftShowType == o.giftShowType
        && giftShowTypeMs == o.giftShowTypeMs
        && pushFrequency == o.pushFrequency
        && Intrinsics.areEqual(forTeamId, o.forTeamId)
        && Intrinsics.areEqual(forTeamName, o.forTeamName)
        && giftBaseplateId == o.giftBaseplateId
        && giftNumberEffectId == o.giftNumberEffectId
        && Intrinsics.areEqual(giftCdnPrefix, o.giftCdnPrefix)
        && Intrinsics.areEqual(giftPath, o.giftPath)
        && giftHittime == o.giftHittime
        && Intrinsics.areEqual(giftThumb, o.giftThumb);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field d; 0 means not computed yet.
    int result = this.hashCode;
    // A computed hash that happens to be exactly 0 is recomputed on every call, but each run gives
    // the same value.
    if (result == 0) {
      // Each field, in declaration order after unknownFields().hashCode(), is folded in with a multiplier of
      // 37. Int overflow simply wraps. The hash covers the same values that equals compares, so
      // equal messages get equal hashes.
      result = ((unknownFields().hashCode() * 37 + pushId.hashCode()) * 37 + pushTitle.hashCode()) * 37 + pushBg.hashCode();
      result = (result * 37 + Integer.hashCode(pushDuration)) * 37 + Integer.hashCode(countdown);
      result = (result * 37 + giftId.hashCode()) * 37 + giftName.hashCode();
      result = (result * 37 + Integer.hashCode(giftPrice)) * 37 + giftIcon.hashCode();
      result = (result * 37 + giftEffect.hashCode()) * 37 + Integer.hashCode(giftShowType);
      result = (result * 37 + Integer.hashCode(giftShowTypeMs)) * 37 + Integer.hashCode(pushFrequency);
      result = (result * 37 + forTeamId.hashCode()) * 37 + forTeamName.hashCode();
      result = (result * 37 + Integer.hashCode(giftBaseplateId)) * 37 + Integer.hashCode(giftNumberEffectId);
      result = (result * 37 + giftCdnPrefix.hashCode()) * 37 + giftPath.hashCode();
      result = (result * 37 + Integer.hashCode(giftHittime)) * 37 + giftThumb.hashCode();
      // No lock is taken. Threads racing here compute the same number, so whichever write lands
      // last stores the same value.
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each entry is "wire_name=value" in tag order. Strings are appended without quotes, so an
    // empty pushId shows as "push_id=".
    List<String> list = new ArrayList<>();
    final StringBuilder sb = new StringBuilder("push_id=");
    sb.append(pushId);
    list.add(sb.toString());
    final StringBuilder sb2 = new StringBuilder("push_title=");
    sb2.append(pushTitle);
    list.add(sb2.toString());
    final StringBuilder sb3 = new StringBuilder("push_bg=");
    sb3.append(pushBg);
    list.add(sb3.toString());
    final StringBuilder sb4 = new StringBuilder("push_duration=");
    // Boxing, then append, gives the decimal form, such as "push_duration=-1".
    sb4.append(Integer.valueOf(pushDuration));
    list.add(sb4.toString());
    final StringBuilder sb5 = new StringBuilder("countdown=");
    sb5.append(Integer.valueOf(countdown));
    list.add(sb5.toString());
    final StringBuilder sb6 = new StringBuilder("gift_id=");
    sb6.append(giftId);
    list.add(sb6.toString());
    final StringBuilder sb7 = new StringBuilder("gift_name=");
    sb7.append(giftName);
    list.add(sb7.toString());
    final StringBuilder sb8 = new StringBuilder("gift_price=");
    sb8.append(Integer.valueOf(giftPrice));
    list.add(sb8.toString());
    final StringBuilder sb9 = new StringBuilder("gift_icon=");
    sb9.append(giftIcon);
    list.add(sb9.toString());
    final StringBuilder sb10 = new StringBuilder("gift_effect=");
    sb10.append(giftEffect);
    list.add(sb10.toString());
    final StringBuilder sb11 = new StringBuilder("gift_show_type=");
    sb11.append(Integer.valueOf(giftShowType));
    list.add(sb11.toString());
    final StringBuilder sb12 = new StringBuilder("gift_show_type_ms=");
    sb12.append(Integer.valueOf(giftShowTypeMs));
    list.add(sb12.toString());
    final StringBuilder sb13 = new StringBuilder("push_frequency=");
    sb13.append(Integer.valueOf(pushFrequency));
    list.add(sb13.toString());
    final StringBuilder sb14 = new StringBuilder("for_team_id=");
    sb14.append(forTeamId);
    list.add(sb14.toString());
    final StringBuilder sb15 = new StringBuilder("for_team_name=");
    sb15.append(forTeamName);
    list.add(sb15.toString());
    final StringBuilder sb16 = new StringBuilder("gift_baseplate_id=");
    sb16.append(Integer.valueOf(giftBaseplateId));
    list.add(sb16.toString());
    final StringBuilder sb17 = new StringBuilder("gift_number_effect_id=");
    sb17.append(Integer.valueOf(giftNumberEffectId));
    list.add(sb17.toString());
    final StringBuilder sb18 = new StringBuilder("gift_cdn_prefix=");
    sb18.append(giftCdnPrefix);
    list.add(sb18.toString());
    final StringBuilder sb19 = new StringBuilder("gift_path=");
    sb19.append(giftPath);
    list.add(sb19.toString());
    final StringBuilder sb20 = new StringBuilder("gift_hittime=");
    sb20.append(Integer.valueOf(giftHittime));
    list.add(sb20.toString());
    final StringBuilder sb21 = new StringBuilder("gift_thumb=");
    sb21.append(giftThumb);
    list.add(sb21.toString());
    // The list of entries, the separator ", ", and the class-name prefix and "}" suffix are passed
    // to f.p.e_2.a, and its result is returned unchanged.
    return f.p.e_2.a(list, ", ", "RealtimeCheerPropsPush{", "}", 0, null, null, 56);
  }
}
