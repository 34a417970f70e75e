// The widget page's side of the bridge: invoke(api, params, callback) calls the game through the
// injected WxGameJsBridge object; the game answers through invokeCallbackHandler and sends its
// messages through messageHandler to the functions registered with onMessage.
(function () {
  if (window.WxGameJsCoreBridge) {
    return;
  }
  var callbacks = {};
  var listeners = [];
  var nextId = 1;
  window.WxGameJsCoreBridge = {
    invoke: function (api, params, callback) {
      var id = nextId++;
      if (callback) {
        callbacks[id] = callback;
      }
      WxGameJsBridge.invoke(api, JSON.stringify(params || {}), id);
    },
    invokeCallbackHandler: function (id, res) {
      var callback = callbacks[id];
      delete callbacks[id];
      if (callback) {
        callback(res);
      }
    },
    onMessage: function (listener) {
      listeners.push(listener);
    },
    messageHandler: function (msg) {
      listeners.forEach(function (listener) { listener(msg); });
    }
  };
  document.dispatchEvent(new Event('WxGameJsCoreBridgeReady'));
})();
