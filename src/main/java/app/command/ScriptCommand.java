/*
 * Turns the JSON "name" field into commands and runs "tid" commands. parseCommands splits the
 * field on ';' and gives each piece the first type from IntEnums.values(6) whose k_2.a text is its
 * prefix. Pieces that match no type are dropped, and the arguments of the others are taken from
 * between the first '(' and the last ')'. executeCommand then acts only on commands with exactly
 * three arguments whose first is "tid", storing the other two in TrackingIdStore.
 */
package app.command;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.k_2;

import java.util.ArrayList;

import org.json.JSONObject;

import app.core.AppContext;
import app.tracking.TrackingIdStore;
import app.util.IntEnums;

public final class ScriptCommand {
    public int type;
    public String[] args; // 括号内的参数

    public ScriptCommand(int command) {
        type = command;
    }

    /** 解析command script
     * @param jsonObject 含"name"字段，多个command以;分隔，格式是command(param1, param2)
     */
    public static ArrayList<ScriptCommand> parseCommands(JSONObject jsonObject) {
        ArrayList<ScriptCommand> result = new ArrayList<>();
        // A null object, a missing or empty "name" all yield an empty list.
        if (jsonObject == null) return result;

        String names = jsonObject.optString("name", "");
        String[] strings = null;
        if (!TextUtils.isEmpty(names)) {
            strings = names.split(";");
        }
        if (strings == null) return result;

        for (int i = 0; i < strings.length; i++) {
            // Stays 1 when no prefix matches; candidates are tried in order and the first match
            // wins.
            int type = 1;

            final String name = strings[i];
            if (!TextUtils.isEmpty(name)) {
                for (int candidate : IntEnums.values(6)) {
                    if (name.startsWith(k_2.a(candidate))) {
                        type = candidate;
                        break;
                    }
                }
            }

            // 类型1不处理
            if (type == 1) {
                continue;
            }

            final String value = strings[i];

            ScriptCommand command = new ScriptCommand(type);

            ArrayList<String> params = new ArrayList<>();

            // Without both parentheses, or with ')' before '(', args stays null but the command is
            // still added.
            int mlfIndex = value.indexOf('(');
            int mrfIndex = value.lastIndexOf(')');

            String[] replacedParams = null;
            if (mlfIndex != -1 && mrfIndex != -1) {
                if (mrfIndex > mlfIndex) {
                    String str = value.substring(mlfIndex+1, mrfIndex);

                    // 解析参数
                    String[] originalParams = str.split("\' *, *\'",-1);
                    for (int index =0;index<originalParams.length;index++) {
                        String realParam = originalParams[index];
                        realParam = realParam.trim();
                        // Every quote is removed, including any inside a value.
                        realParam = realParam.replaceAll("\'","");
                        realParam = realParam.replaceAll("\"","");
                        params.add(realParam);
                    }

                    replacedParams = params.toArray(new String[0]);
                }
            }

            command.args = replacedParams;
            result.add(command);
        }

        return result;
    }

    /** 执行command
     * @param command
     */
    public static void executeCommand(ScriptCommand command) {
        // Commands with null args or any count other than three are ignored.
        if (command.args == null || command.args.length != 3) {
            return;
        }

        if (TextUtils.equals("tid", command.args[0])) {
            TrackingIdStore store = TrackingIdStore.getInstance((Context) AppContext.getInstance().context);
            // Empty keys or values are not stored.
            if (!TextUtils.isEmpty(command.args[1]) && !TextUtils.isEmpty(command.args[2])) {
                store.put(command.args[1], command.args[2]);
            }
        }
    }
}
