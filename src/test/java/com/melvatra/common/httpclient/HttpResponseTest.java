/*
 * Decodes raw server JSON into HttpResponse through the generated serializers and the shared
 * JsonHolder.json. The tests check renamed fields, ignored unknown keys, defaults for absent keys,
 * and a required field. Each test builds the reply serializer by passing the payload's serializer
 * into the generic one.
 */
package com.melvatra.common.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ui.JsonHolder;
import com.melvatra.common.bean.User;
import com.melvatra.common.bean.composition.Composition;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

/** Replies as the server sends them, decoded through the beans' serializers with the app's shared Json. */
public class HttpResponseTest {

    @Test
    public void decodesUserReply() {
        KSerializer<HttpResponse<User>> serializer = HttpResponse.Companion.serializer(User.Companion.serializer());
        // The body carries unknownKey, so a successful decode shows this Json skips unknown keys;
        // userId, telephone and hasVip land on uid, phone and isVip.
        HttpResponse<User> reply = JsonHolder.json.decodeFromString(serializer,
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"userId\":\"u7\",\"telephone\":\"13800000000\",\"gradeId\":3,"
                        + "\"nickname\":\"Lin\",\"hasVip\":true,\"vipExpireDate\":1767225600000,\"unknownKey\":1}}");
        assertEquals(0, reply.code);
        assertEquals("u7", reply.data.uid);
        assertEquals("13800000000", reply.data.phone);
        assertEquals(3, reply.data.gradeId);
        assertTrue(reply.data.isVip);
        assertEquals(1767225600000L, reply.data.vipExpireDate);
    }

    @Test
    public void decodesPageOfCompositionsWithDefaults() {
        KSerializer<HttpResponse<Page<Composition>>> serializer =
                HttpResponse.Companion.serializer(Page.Companion.serializer(Composition.Companion.serializer()));
        // This reply has no msg and its second item has no title; decoding still succeeds, msg
        // comes out empty, and the page object maps to pageInfo.
        HttpResponse<Page<Composition>> reply = JsonHolder.json.decodeFromString(serializer,
                "{\"code\":0,\"data\":{\"page\":{\"pageNo\":2,\"pageSize\":10,\"total\":12},\"list\":["
                        + "{\"compositionId\":\"c11\",\"compositionTypeId\":1,\"subTitle\":\"s\",\"title\":\"My Mother\"},"
                        + "{\"compositionId\":\"c12\",\"compositionTypeId\":2,\"subTitle\":\"t\"}]}}");
        assertEquals("", reply.msg);
        assertEquals(2, reply.data.pageInfo.pageNo);
        assertEquals(12, reply.data.pageInfo.total);
        assertEquals(2, reply.data.list.size());
        assertEquals("My Mother", reply.data.list.get(0).title);
        assertEquals("c12", reply.data.list.get(1).compositionId);
        assertEquals(2, reply.data.list.get(1).compositionTypeId);
    }

    @Test
    public void replyWithoutCodeFails() {
        KSerializer<HttpResponse<User>> serializer = HttpResponse.Companion.serializer(User.Companion.serializer());
        try {
            // With no code key the decode must throw MissingFieldException naming only code, so
            // code is required.
            JsonHolder.json.decodeFromString(serializer, "{\"msg\":\"no code\",\"data\":null}");
            fail("a reply without code must not decode");
        } catch (MissingFieldException e) {
            assertEquals(java.util.Collections.singletonList("code"), e.getMissingFields());
        }
        // With only code present the decode succeeds and data is null, so msg and data may be
        // absent.
        HttpResponse<User> empty = JsonHolder.json.decodeFromString(serializer, "{\"code\":401}");
        assertEquals(401, empty.code);
        assertNull(empty.data);
    }
}
